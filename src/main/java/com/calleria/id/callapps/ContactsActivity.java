/*
 * Shows the contacts, each a VideoContact, in a vertical RecyclerView and opens
 * EditContactsActivity for the one the user edits. The adapter and the load subscription share
 * mContactList, which the subscription fills one item at a time. An edit passes the row's position
 * as the "positionContact" extra. EditContactsActivity loads the list again and takes that same
 * index, so both loads must emit contacts in the same order.
 */
package com.calleria.id.callapps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dgreenhalgh.android.simpleitemdecoration.linear.DividerItemDecoration;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;
import com.calleria.id.callapps.adapters.ContactsAdapter;
import com.calleria.id.callapps.models.Contacts;
import com.calleria.id.callapps.pojos.VideoContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactsActivity extends ActivityADpps implements ContactsAdapter.OnEditContactListener {

    @Inject
    Contacts mContacts;

    @BindView(R.id.rcvContacts)
    RecyclerView mRcvContacts;

    private List<VideoContact> mContactList;
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contacts);
        ButterKnife.bind(this);

        ((Aplicacion) getApplication()).getDiComponent().inject(this);

        setBanner(R.id.hueco_banner);

        // Created before the adapter, so the adapter and the subscription below hold this same
        // list instance.
        mContactList = new ArrayList<>();

        mRcvContacts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRcvContacts.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.separador)));

        mRcvContacts.setAdapter(new ContactsAdapter()
                .withContext(this)
                .withContacts(mContactList)
                .withListener(this));

        // Contacts arrive one at a time and are handled on the main thread, the only thread where
        // the adapter and RecyclerView may be touched.
        // A loading error is shown; the subscription ends when this screen is destroyed.
        mDisposable = mContacts.loadContactsList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(vc -> {
                mContactList.add(vc);

                // Only the new last row is announced, so rows already shown are not rebound. For
                // example, when the third contact arrives the size is 3 and row 2 is inserted.
                mRcvContacts.getAdapter().notifyItemInserted(mContactList.size() - 1);
            }, t -> Toast.makeText(this, t.getMessage(), Toast.LENGTH_LONG).show());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDisposable is always set in onCreate, so it is non-null here; disposing stops delivery
        // to views that are gone.
        mDisposable.dispose();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        doBack();
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    @Override
    public void onEditClickListener(final int position) {
        Intent intent = new Intent(this, EditContactsActivity.class);

        // The key must match the "positionContact" extra that EditContactsActivity reads; there,
        // -1 means no position.
        intent.putExtra("positionContact", position);

        ContextCompat.startActivity(this, intent, null);
        // Finishing here means this instance is not kept on the back stack behind the editor.
        finish();
    }

    private void doBack() {
        // The back key and btnBack both take this same route to MenuActivity.
        ADpps.onBackActivity(this, MenuActivity.class, null);
    }
}
