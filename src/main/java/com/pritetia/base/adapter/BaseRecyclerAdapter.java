package com.pritetia.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a copy of a list, with one row layout; subclasses fill a row in
 * bindItem. Taps reach the listener set with setOnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {

    public final List<T> mList = new ArrayList<>();
    public final int mLayoutId;
    public AdapterView.OnItemClickListener mListener;

    /**
     * The list is copied, so later changes to the caller's list show only after refresh.
     */
    public BaseRecyclerAdapter(List<T> list, int layoutId) {
        mList.addAll(list);
        mLayoutId = layoutId;
    }

    /** Shows the given rows; the list is copied, so the caller may keep changing its own. */
    public void refresh(List<T> list) {
        // Passing mList itself here would leave it empty, since it is cleared before the copy is
        // taken.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        // Each holder gets the listener current at its creation, so set it before rows are
        // created; holders made earlier keep the old one.
        return new SmartViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, int position) {
        bindItem(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public abstract void bindItem(SmartViewHolder holder, T model, int position);
}
