/*
 * Feeds a ViewPager with one ImageView per page. Each image is decoded from the assets when the
 * pager creates that page, and the view is removed from the container when the pager destroys the
 * page. instantiateItem returns the view itself as the page object, which is why isViewFromObject
 * compares the two by identity. GridAdapter also uses loadImage for tile icons.
 */
package com.ixtadex.aicn.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Pages of images, by their names in the assets.
 */
public class SlideshowAdapter extends PagerAdapter {
    final Context context;
    final String[] images;

    public SlideshowAdapter(Context context, String[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        // CENTER_CROP fills the page and crops the overflow while keeping the aspect ratio.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(loadImage(context, images[position]));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // An image of the assets, or null when there is none by that name
    public static Bitmap loadImage(Context context, String name) {
        // try-with-resources closes the stream even when decoding fails.
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
