/*
 * Persists objects as JSON in app-private files, one file per key. Saving turns the object into
 * JSON with the serializing Gson, then writes that string with Java serialization to a file named
 * by the key. Retrieving reads the string back, turns a missing or unreadable file into the text
 * "null", and parses it with the deserializing Gson. Both Gson instances come from the caller, so
 * they must agree on the JSON form.
 */
package com.calleria.id.callapps.utils;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EasySave {

    private Gson mGsonSerialized;
    private Gson mGsonDeserialized;
    private Context mContext;

    public EasySave(Application app, Gson gsonSerialized, Gson gsonDeserialized) {
        mContext = app.getBaseContext();
        mGsonSerialized = gsonSerialized;
        mGsonDeserialized = gsonDeserialized;
    }

    /**
     * When nothing is stored, the text "null" parses to a null array, so an empty ArrayList is
     * returned. Otherwise the result is a fixed-size view over the parsed array, and add or remove
     * on it throws.
     */
    public <T> List<T> retrieveList(String key, Class<T[]> classT){
        final String resultRetrieved = retrieveData(key, mContext);
        final T[] result = mGsonDeserialized.fromJson(resultRetrieved, classT);
        return result == null ? new ArrayList<T>() : Arrays.asList(result);
    }

    public <T> void saveList(String key, List<T> list){
        saveData(key, list, mContext);
    }

    /**
     * Any parse error yields null. Primitives.wrap lets a primitive class such as int.class cast
     * the boxed Integer that Gson returns.
     */
    public <T> T retrieveModel(String key, Class<T> classT){
        final String resultRetrieved = retrieveData(key, mContext);
        T resultRetrievedClass;
        try{
            resultRetrievedClass = mGsonDeserialized.fromJson(resultRetrieved, classT);
        } catch (Exception e) {
            return null;
        }
        return Primitives.wrap(classT).cast(resultRetrievedClass);
    }

    /**
     * Returns the boxed boolean from saveData, which is true only when the file was written.
     */
    public Object saveModel(String key, Object model){
        return saveData(key, model, mContext);
    }

    private boolean saveData(String key, Object obj, Context context){
        return writeObject(context, key, mGsonSerialized.toJson(obj));
    }
    private String retrieveData (String key, Context context){
        return String.valueOf(readObject(context, key));
    }
    private boolean writeObject(Context context, String key, String object) {
        boolean resp = false;
        // The key is the file name in app-private storage; saving again replaces the file. The
        // JSON string is written with Java serialization, so readObject must read it back the
        // same way. Both streams close, also on an error.
        try (FileOutputStream fos = context.openFileOutput(key, Context.MODE_PRIVATE);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(object);
            resp = true;
        } catch (IOException e) {
        }
        return resp;
    }
    private Object readObject(Context context, String key) {
        Object object = null;
        try (FileInputStream fis = context.openFileInput(key);
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            object = ois.readObject();
        } catch (Exception ignored) {}
        return object;
    }
}
