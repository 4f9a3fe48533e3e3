package com.calleria.id.callapps.models;

import android.app.Application;
import android.content.Context;

import com.calleria.id.callapps.pojos.VideoContact;
import com.calleria.id.callapps.utils.EasySave;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import ir.mirrajabi.rxcontacts.RxContacts;

import java.util.List;

/**
 * Caches the device contacts under "contactsList" and serves lookups from that cache.
 */
public class Contacts {

    private Context mContext;
    private EasySave mEasySave;

    public Contacts(Application context, EasySave easySave) {
        mContext = context.getApplicationContext();
        mEasySave = easySave;
    }

    /**
     * A missing or empty cache triggers a fetch, then a recursive call that reads the freshly
     * saved list; a fetch that finds no contacts completes with none.
     */
    public Observable<VideoContact> loadContactsList() {
        List<VideoContact> userList = mEasySave.retrieveList("contactsList", VideoContact[].class);
        if(userList == null || userList.isEmpty()){
            return saveContactsList()
                    .filter(response -> response)
                    .flatMapObservable(response -> loadContactsList());
        }
        else{
            return Observable.fromIterable(userList).subscribeOn(Schedulers.io());
        }
    }

    /**
     * Keeps only contacts in a visible group, clears each video path, sorts, and overwrites the
     * cache; emits whether any contact was saved.
     */
    private Single<Boolean> saveContactsList(){
        return RxContacts.fetch(mContext)
                .subscribeOn(Schedulers.io())
                .filter(contact -> contact.getInVisibleGroup() == 1)
                .map(contact -> {
                    VideoContact videoContact = new VideoContact(contact);
                    videoContact.setVideoPath(null);
                    return videoContact;
                })
                .toSortedList((videoContact, other) -> videoContact.getContact().compareTo(other.getContact()))
                .map(list -> {
                    mEasySave.saveList("contactsList", list);
                    return !list.isEmpty();
                });
    }

    /**
     * Replaces the entry with the matching id, re-sorts, and rewrites the whole cache.
     */
    public Single<Boolean> updateContactInList(VideoContact videoContact){
        return loadContactsList()
                .map(item -> item.getContact().getId() != videoContact.getContact().getId() ? item : videoContact)
                .toSortedList((videoContact1, other) -> videoContact1.getContact().compareTo(other.getContact()))
                .map(list -> {
                    mEasySave.saveList("contactsList", list);
                    return true;
                });
    }

    /**
     * Drops one leading "+" (e.g. "+441234" becomes "441234"), then matches by substring of each
     * contact's first number; contacts without a number never match. singleOrError fails when no
     * contact or more than one contact matches.
     */
    public Single<VideoContact> findContactFromList(String phone){

        String phoneNumber = phone;
        if(phoneNumber.startsWith("+")){
            phoneNumber = phoneNumber.replaceFirst("\\+","");
        }
        final String finalPhoneNumber = phoneNumber;

        return loadContactsList()
                .subscribeOn(Schedulers.io())
                .filter(videoContact -> !videoContact.getContact().getPhoneNumbers().isEmpty()
                        && videoContact.getContact().getPhoneNumbers().get(0).contains(finalPhoneNumber))
                .singleOrError();
    }
}
