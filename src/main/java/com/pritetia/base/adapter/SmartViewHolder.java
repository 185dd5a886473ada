/*
 * Wraps a RecyclerView item view so adapters can set text, images and text colors by view id
 * through chained calls. It also forwards item taps to an AdapterView-style listener with the
 * current adapter position. The constructor registers the holder as the item's click handler and
 * gives items without a background the theme's selectable-item background. Each setter looks up
 * the view, acts only when the view is the right widget type, and returns this.
 */
package com.pritetia.base.adapter;

import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An {@link RecyclerView.ViewHolder} implement to hold a view instance
 *
 */
public class SmartViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    /**
     * When null, taps are ignored in onClick.
     */
    @Nullable
    public final AdapterView.OnItemClickListener mListener;

    public SmartViewHolder(View itemView,
                           @Nullable AdapterView.OnItemClickListener listener) {
        super(itemView);

        mListener = listener;

        itemView.setOnClickListener(this);

        //set background
        if (itemView.getBackground() == null) {
            TypedValue value = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();

            // Padding is saved first because setting a background can replace padding with the
            // drawable's own padding. It is restored afterward.
            int paddingTop = itemView.getPaddingTop();
            int paddingBottom = itemView.getPaddingBottom();
            int paddingLeft = itemView.getPaddingLeft();
            int paddingRight = itemView.getPaddingRight();
            // If the theme lacks the attribute, no background is set.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
                itemView.setBackgroundResource(value.resourceId);
            }
            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

    }

    private View findViewById(@IdRes int id) {
        // Id 0 targets the item view itself, e.g. text(0, "x") sets text on a root TextView.
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    public SmartViewHolder text(@IdRes int id, CharSequence value) {
        View view = findViewById(id);
        // A missing id yields null, which fails instanceof, so the call becomes a silent no-op.
        if (view instanceof TextView) {
            ((TextView) view).setText(value);
        }
        return this;
    }

    public SmartViewHolder image(@IdRes int id, @DrawableRes int res) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(res);
        }
        return this;
    }

    /**
     * colorId is a color resource, resolved against the view's context.
     */
    public SmartViewHolder textColorId(@IdRes int id, int colorId){
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(),colorId));
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        if(mListener != null) {
            int position = getAdapterPosition();
            // Negative (NO_POSITION) while the item is removed or awaiting layout, so such taps
            // are dropped.
            if(position >= 0) {
                // The parent argument is null because a RecyclerView is not an AdapterView.
                mListener.onItemClick(null, v, position,getItemId());
            }
        }
    }

    /**
     * An int argument selects this string-resource overload, not the CharSequence one.
     */
    public SmartViewHolder text(@IdRes int id, @StringRes int res) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(res);
        }
        return this;
    }
}
