/*
 * Lists an item's categories as text rows in a LinearLayout, starting at the top level, where
 * parent is 0. Categories form a tree through id and parent inside the item's flat categories
 * array. showRows rebuilds the list for one parent, and a row gets a click listener only when it
 * has children of its own. newInstance adds the fragment to MainActivity's track, so goBack can
 * return to it.
 */
package com.ixtadex.aicn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.MainActivity;
import com.ixtadex.aicn.data.AppData;
import com.ixtadex.aicn.enums.PortalItemType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

/**
 * The categories of an item, one level at a time: a row with children opens them.
 */
public class CategoryFragment extends BaseFragment {
    PortalItemType item;
    JSONArray categories;
    TextView title;
    LinearLayout list;

    static CategoryFragment newInstance(PortalItemType item) {
        CategoryFragment fragment = new CategoryFragment();
        fragment.item = item;
        // Load item in track
        MainActivity.viewControllers.add(fragment);
        MainActivity.viewControllerClasses.add(CategoryFragment.class);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_category, container, false);
        // Read once each time the view is created; getChildren filters this array on every call.
        categories = AppData.getItemCategories(getActivity(), item);
        title = rootView.findViewById(R.id.category_title);
        title.setText(AppData.getItemTitle(getActivity(), item));
        list = rootView.findViewById(R.id.category_list);
        rootView.findViewById(R.id.header_back).setOnClickListener(new HeaderBackListener(this));
        showRows(0);
        return rootView;
    }

    // Shows the children of the tapped row under its title
    static void refresh(CategoryFragment fragment, int position, int id) {
        // The tapped row's text is read before showRows clears the list, so the title has to be
        // set first.
        fragment.title.setText(((TextView) fragment.list.getChildAt(position)).getText());
        fragment.showRows(id);
    }

    void showRows(int parent) {
        list.removeAllViews();
        for (JSONObject category : getChildren(parent)) {
            TextView row = new TextView(getActivity());
            row.setText(AppData.getText(getActivity(), category.optJSONArray("title")));
            int id = category.optInt("id");
            // Leaf categories get no listener. This check scans the whole array once for each row.
            if (!getChildren(id).isEmpty()) {
                // The row's index is taken before the row is added, so it matches what getChildAt
                // returns in refresh. The id is passed wrapped in a one-element array.
                row.setOnClickListener(new ItemClickListener(this, list.getChildCount(), new Object[]{id}));
            }
            list.addView(row);
        }
    }

    ArrayList<JSONObject> getChildren(int parent) {
        ArrayList<JSONObject> children = new ArrayList<>();
        for (int i = 0; i < categories.length(); i++) {
            // optInt gives 0 for a category with no parent field, so such a category shows at the
            // top level.
            if (categories.optJSONObject(i).optInt("parent") == parent) {
                children.add(categories.optJSONObject(i));
            }
        }
        return children;
    }
}
