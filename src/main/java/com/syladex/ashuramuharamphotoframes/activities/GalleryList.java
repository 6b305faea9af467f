/*
 * Shows the images stored in the app's private "muharam" directory as a grid and opens one in
 * ImageDetails on tap. onCreate wires the back icon and the grid, then runs MyGalleryAsy, which
 * lists the directory into the shared photo list in the background and, back on the main thread,
 * adds an "empty.png" marker when nothing was found before setting a fresh WorkAdapter. The
 * adapter switches between the grid and the no-media image depending on whether it is drawing that
 * marker. When ImageDetails returns RESULT_OK the list is cleared and reloaded, and leaving goes
 * through an interstitial ad call that finishes the activity whether the ad loads or fails.
 */
package com.syladex.ashuramuharamphotoframes.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syladex.ashuramuharamphotoframes.R;
import com.syladex.ashuramuharamphotoframes.applovinads.AdsUtils;
import com.syladex.ashuramuharamphotoframes.applovinads.AplovinBanner;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

public class GalleryList extends Activity {

    private GridView gridView;
    private ArrayList<String> photo = new ArrayList<String>();
    private String[] imageFileList;
    ImageView icbk, emptyMedia;
    FrameLayout gallery_banner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_islamic_gallery);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        gridView = findViewById(R.id.gridView);
        emptyMedia = findViewById(R.id.mdltd_mdia);
        gallery_banner = findViewById(R.id.gallery_banner);

        icbk = findViewById(R.id.icbk);
        icbk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                handleBackPressed();
            }
        });
        gridView
                .setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View v,
                                            int position, long id) {

                        // Real entries are full paths such as dir/empty.png, so only the bare
                        // marker equals "empty.png" and tapping the empty state opens nothing.
                        if (!photo.get(position).equalsIgnoreCase("empty.png")) {
                            Intent intent = new Intent(GalleryList.this, ImageDetails.class);
                            intent.putExtra("ImgUrl", photo
                                    .get(position));
                            // onActivityResult checks only the result code, not this request code
                            // 45.
                            startActivityForResult(intent, 45);
                        }
                    }
                });

        new MyGalleryAsy().execute();
        AplovinBanner.ShowBannerAD(GalleryList.this, gallery_banner);
    }


    static class ViewHolder {
        SimpleDraweeView imglesson;
        RelativeLayout galleryLayout;
    }


    public class MyGalleryAsy extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            // The indeterminate dialog is shown on the main thread before the listing starts and
            // dismissed in onPostExecute.
            dialog = ProgressDialog.show(GalleryList.this, "", "Loading",
                    true);
            dialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            dialog.dismiss();

            // placeholder entry so the adapter can show the empty state
            if (photo.size() == 0) {
                photo.add("empty.png");
            }


            // A new adapter is set on every load rather than notifying an old one, so the grid
            // reads the refilled list from scratch.
            gridView.setAdapter(new WorkAdapter(GalleryList.this));
        }

        @Override
        protected Void doInBackground(Void... params) {
            // readImage appends to photo off the main thread; the list is not read by an adapter
            // until onPostExecute sets one.
            readImage();
            return null;

        }

    }



    /*IslamicGallery listview adapter*/

    public class WorkAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        WorkAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            // After a load this is at least 1, because an empty listing is replaced by the marker
            // entry.
            return photo.size();
        }

        public Object getItem(int index) {
            return photo.get(index);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View v, ViewGroup vgroup) {
            View row = v;
            ViewHolder newHolder;
            ViewHolder holder;
            if (row == null) {
                row = inflater.inflate(
                        R.layout.card_view_local_gallery_adapter, vgroup, false);
                newHolder = new ViewHolder();
                newHolder.imglesson = row.findViewById(R.id.imglesson);
                newHolder.galleryLayout = row.findViewById(R.id.galleryLayout);
                row.setTag(newHolder);
            }
            holder = (ViewHolder) row.getTag();


            // With the marker the list holds exactly one item, so this branch hides the whole grid
            // and shows the no-media image; the other branch makes the grid visible again, undoing
            // an earlier empty state.
            if (photo.get(position).equalsIgnoreCase("empty.png")) {

                emptyMedia.setBackgroundResource(R.drawable.no_media);
                emptyMedia.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            } else {

                gridView.setVisibility(View.VISIBLE);
                emptyMedia.setVisibility(View.GONE);

                // Entries are absolute paths, so a file Uri is built for the view to load.
                holder.imglesson.setImageURI(Uri.fromFile(new File(photo.get(position))));
            }

            return row;
        }
    }



    /*readimages*/

    private void readImage() {
        try {

            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            // getDir creates the directory when it is missing, so on a first run the listing is
            // simply empty.
            File directory = cw.getDir("muharam", Context.MODE_PRIVATE);
            File from = new File(directory.getAbsolutePath());

            if (from.exists()) {
                // list() gives bare names, which is why the directory path is prepended below; if
                // it returns null the loop throws, the catch ends the read, and an empty list then
                // gets the marker.
                imageFileList = from.list();
                for (String image : imageFileList) {
                    Log.e("Image Path", directory + File.separator + image);
                    photo.add(directory + File.separator + image);
                }
            }

        } catch (Exception e) {

        }

    }



    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null active network, as when no network is available, yields false.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    public void handleBackPressed() {
        // Both callbacks call finish, so the activity closes whether the ad loads or errors.
        AdsUtils.showInterstitialAd(false,  null, new AdsUtils.AdListener() {
            @Override
            public void onAdLoaded() {
                finish();
            }
            @Override
            public void onAdError() {
                finish();
            }
        }, GalleryList.this, getString(R.string.muharam_frame_interstital), true);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            // Clearing first is required. readImage only appends, so without it entries would
            // duplicate and the empty marker could remain. The grid lets go of the list until
            // onPostExecute sets a new adapter, as the list is refilled in the background.
            gridView.setAdapter(null);
            photo.clear();
            new MyGalleryAsy().execute();

        }
    }


}
