/*
 * Binds an array of drawable resource ids to rows of horizontal_recycler_item, each showing one
 * image through Fresco's SimpleDraweeView. getView inflates a row only when no recycled view is
 * offered, keeps its image view in a Holder stored as the view tag, and sets the row's resource id
 * on every call.
 */
package com.syladex.ashuramuharamphotoframes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.syladex.ashuramuharamphotoframes.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CustomArrayAdapter extends ArrayAdapter<Integer> {

    private LayoutInflater mInflater;


    public CustomArrayAdapter(Context context, Integer[] items) {
        // The layout id passed to the superclass is the same one getView inflates itself, since
        // getView is overridden.
        super(context, R.layout.horizontal_recycler_item, items);

        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.horizontal_recycler_item, parent, false);

            holder = new Holder();


            holder.imageView = convertView.findViewById(R.id.showImage);

            convertView.setTag(holder);
        } else {
            // A recycled row already carries its Holder as the tag, so no view lookup is repeated.
            holder = (Holder) convertView.getTag();
        }

        // The Integer item is unboxed here, so a null item throws NullPointerException.
        holder.imageView.setActualImageResource(getItem(position));


        return convertView;
    }

    private static class Holder {
        public SimpleDraweeView imageView;
    }
}
