/*
 * Binds home screen tiles to rows of the given layout, each with a grid_icon image and a
 * grid_title text. A recycled row is reused when the list passes one in.
 */
package com.ixtadex.aicn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

public class GridAdapter extends ArrayAdapter<GridItem> {
    final int layout;

    public GridAdapter(Context context, int layout, List<GridItem> items) {
        super(context, layout, items);
        this.layout = layout;
    }

    // The icon comes from the local path, else from the drawable named by the item's name
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // attachToRoot is false because the adapter view adds the row itself.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        GridItem item = getItem(position);
        ImageView icon = row.findViewById(R.id.grid_icon);
        if (item.path != null) {
            icon.setImageBitmap(SlideshowAdapter.loadImage(getContext(), item.path));
        } else {
            // getIdentifier returns 0 when the app has no drawable with that name.
            icon.setImageResource(getContext().getResources().getIdentifier(item.name, "drawable", getContext().getPackageName()));
        }
        ((TextView) row.findViewById(R.id.grid_title)).setText(item.title);
        return row;
    }
}
