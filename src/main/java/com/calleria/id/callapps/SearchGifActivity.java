/*
 * Lets the user browse and search GIFs in a four-column grid and pick one to preview. onCreate
 * injects GifSearch and EasySave, ties the keyboard's search key to the search button, and
 * subscribes to connectivity so that trending results stream into mResults while online; a
 * connectivity state other than connected shows an error and leaves. A search cancels the running
 * subscriptions, empties the list and, for queries longer than two characters, streams search
 * results into the same list. Picking a result saves it under "resultGif" and opens the preview,
 * and every back path returns to EditContactsActivity.
 */
package com.calleria.id.callapps;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;
import com.tenor.android.core.model.impl.Result;
import com.calleria.id.callapps.adapters.GifAdapter;
import com.calleria.id.callapps.dagger.components.DaggerGifSearchComponent;
import com.calleria.id.callapps.dagger.components.GifSearchComponent;
import com.calleria.id.callapps.dagger.modules.GifSearchModule;
import com.calleria.id.callapps.models.GifSearch;
import com.calleria.id.callapps.utils.EasySave;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchGifActivity extends ActivityADpps implements GifAdapter.OnClickGifListener{

    @Inject
    GifSearch mGifSearch;
    @Inject
    EasySave mEasySave;

    @BindView(R.id.edtSearchGif)
    EditText mEdtSearchGif;
    @BindView(R.id.rcvGifs)
    RecyclerView mRcvGifs;

    private GifSearchComponent mGifSearchComponent;

    /**
     * Backing list shared with GifAdapter; items are appended here and the adapter is told about
     * each insert, all on the main thread.
     */
    List<Result> mResults;

    /**
     * The network subscription and the running search. A new search disposes both before it
     * clears the list, and destroy disposes them.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_gif);
        ButterKnife.bind(this);

        inject();
        setBanner(R.id.hueco_banner);

        // The IME search action runs the same search as the button and consumes the event; any
        // other action returns false so default handling continues.
        mEdtSearchGif.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                onBtnSearchGifClicked();
                return true;
            }
            return false;
        });

        // The adapter receives this same list instance, so whatever is added to or cleared from
        // this list is what the grid displays.
        mResults = new ArrayList<>();
        mRcvGifs.setLayoutManager(new GridLayoutManager(this,4,GridLayoutManager.VERTICAL,false));
        mRcvGifs.setAdapter(new GifAdapter().withContext(this).withResultList(mResults).withListener(this));

        // Load trending gifs once connected, otherwise fail with an error
        mDisposables.add(ReactiveNetwork.observeNetworkConnectivity(this)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(connectivity -> {
                    // Until a search, every CONNECTED emission starts another trending load whose
                    // items are appended. Any other state emits an error, which ends the stream and
                    // leaves the screen.
                    if(connectivity.getState() == NetworkInfo.State.CONNECTED){
                        Log.e("adv","Esta conectado");
                        return mGifSearch.trendingTenor()
                                .subscribeOn(Schedulers.io())
                                .zipWith(Observable.interval(50, TimeUnit.MILLISECONDS), (result, aLong) -> result)
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                    Log.e("adv","No Esta conectado");
                    return Observable.<Result>error(() -> new RuntimeException("No internet connection"));
                })
                .subscribe(result -> {
                            mResults.add(result);
                            // Reports only the newly added cell, e.g. after the fifth add it
                            // reports position 4.
                            mRcvGifs.getAdapter().notifyItemInserted(mResults.size()-1);
                        },t -> {
                    // Any error, whether from the connectivity branch or from the trending
                    // request, shows its message and leaves the screen.
                    t.printStackTrace();
                    Toast.makeText(this,t.getMessage(),Toast.LENGTH_LONG).show();
                    doBack();
                }));
    }

    /**
     * Builds the component from the application's shared DI component plus a module for this
     * activity; this must run before mGifSearch or mEasySave is used.
     */
    private void inject(){
        mGifSearchComponent = DaggerGifSearchComponent.builder()
                .diComponent(((Aplicacion)getApplication()).getDiComponent())
                .gifSearchModule(new GifSearchModule(this))
                .build();
        mGifSearchComponent.inject(this);
    }

    @OnClick(R.id.btnBack)
    public void onBtnBackClicked(){
        doBack();
    }

    @OnClick(R.id.btnSearchGif)
    public void onBtnSearchGifClicked(){
        mEdtSearchGif.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEdtSearchGif.getWindowToken(), 0);

        // clear disposes the connectivity stream and any earlier search but keeps the container
        // usable for the next add, unlike dispose; after the first search, connectivity changes no
        // longer load trending items.
        mDisposables.clear();
        mResults.clear();
        mRcvGifs.getAdapter().notifyDataSetChanged();
        // Queries of one or two characters only empty the grid: "ca" clears the results, while
        // "cat" searches. Length is counted untrimmed, so spaces count.
        if(mEdtSearchGif.getText().toString().length()>2) {
            mDisposables.add(mGifSearch.searchTenor(mEdtSearchGif.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .zipWith(Observable.interval(50, TimeUnit.MILLISECONDS), (result, aLong) -> result)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                                mResults.add(result);
                                mRcvGifs.getAdapter().notifyItemInserted(mResults.size()-1);
                            },
                            t ->doBack()
                    ));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops every stream, so no callback touches the adapter after the activity is
        // destroyed.
        mDisposables.dispose();
    }

    private void doBack(){
        ADpps.onBackActivity(this,EditContactsActivity.class,null);
    }

    @Override
    public void onClick(int position) {
        // position indexes mResults, the same list the adapter shows, so the saved model is the
        // tapped GIF.
        mEasySave.saveModel("resultGif", mResults.get(position));
        ContextCompat.startActivity(this,new Intent(this,GifPreviewActivity.class),null);
        finish();
    }
}
