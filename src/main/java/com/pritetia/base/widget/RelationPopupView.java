/*
 * Attach popup that lists the given relations in a vertical RecyclerView, with one row per
 * relation showing its gxName in tv_name. A tap on a row dismisses the popup first and then passes
 * the relation at that position to listener.selected. The adapter and the click handler both read
 * the same relations field, so a row's position and the picked relation match.
 */
package com.pritetia.base.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.lxj.xpopup.core.AttachPopupView;
import com.pritetia.base.R;
import com.pritetia.base.adapter.BaseRecyclerAdapter;
import com.pritetia.base.adapter.SmartViewHolder;
import com.pritetia.base.entity.RelationBean;

import java.util.List;

/**
 * List of the family relations below the view it is attached to; tapping one closes the list and
 * hands the relation to the listener.
 */
public class RelationPopupView extends AttachPopupView {

    public List<RelationBean.Relation> relations;
    public IItemClick listener;

    public RelationPopupView(@NonNull Context context, List<RelationBean.Relation> relations, IItemClick listener) {
        super(context);
        this.relations = relations;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_relation;
    }

    @Override
    public void f() {
        super.f();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row binds only the relation's name; the gxId stays on the bean handed to the
        // listener.
        BaseRecyclerAdapter<RelationBean.Relation> adapter = new BaseRecyclerAdapter<RelationBean.Relation>(relations, R.layout.item_relation) {
            @Override
            public void bindItem(SmartViewHolder holder, RelationBean.Relation model, int position) {
                holder.text(R.id.tv_name, model.getGxName());
            }
        };
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // The clicked index picks from the same list the adapter was built from, so
                // changing the relations field after the popup is built would change which
                // relation a tap returns.
                dismiss();
                listener.selected(relations.get(i));
            }
        });
        // The click listener is attached before the adapter is set, so taps work as soon as the
        // list shows.
        recyclerView.setAdapter(adapter);
    }

    /** Told which relation was picked. */
    public interface IItemClick {
        /**
         * Called once per tap, after the popup has been dismissed.
         */
        void selected(RelationBean.Relation bean);
    }
}
