/*
 * Centre popup that collects a star grade and a memo and sends them with addPj for the saved
 * customId and the id given to the constructor. Once the call succeeds it shows a toast, closes
 * itself and then calls iEvalution.onsucess. The layout comes from getImplLayoutId, and f wires
 * the submit button after running super.f.
 */
package com.pritetia.base.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.lxj.xpopup.core.CenterPopupView;
import com.pritetia.base.R;
import com.pritetia.base.api.Api;
import com.pritetia.base.network.ZyCallBack;
import com.pritetia.base.util.SPUtils;
import com.pritetia.base.util.ToastUtil;

/**
 * Asks a grade (1 to 5 stars) and a comment for a finished repair and sends them with addPj; on
 * success the popup closes and tells iEvalution.
 */
public class EvalutionCenterPop extends CenterPopupView {
    public String id;
    public IEvalution iEvalution;

    public EvalutionCenterPop(@NonNull Context context, String id, IEvalution iEvalution) {
        super(context);
        this.id = id;
        this.iEvalution = iEvalution;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_evalution;
    }

    @Override
    public void f() {
        super.f();
        RatingBar rb_grade = findViewById(R.id.rb_grade);
        EditText edt_memo = findViewById(R.id.edt_memo);
        findViewById(R.id.btn_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating is cut to an int before it is turned into text, so a rating of 3.5
                // would be sent as "3".
                String grade = String.valueOf((int) rb_grade.getRating());
                // The customId is read from the saved settings at click time and is "" when none
                // has been saved.
                Api.getApiService().addPj(SPUtils.getCustomId(), id, grade, edt_memo.getText().toString())
                        .enqueue(new ZyCallBack() {
                            @Override
                            public void doSuccess() {
                                ToastUtil.success("评价成功");
                                // Only the success path is handled here, and the listener runs
                                // after the popup is dismissed, so it can open another popup
                                // without this one in the way.
                                dismiss();
                                iEvalution.onsucess();
                            }
                        });
            }
        });
    }

    public interface IEvalution {
        void onsucess();
    }
}
