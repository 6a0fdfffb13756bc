/*
 * Binds each RecognitionResultItem to a row of item_recognition_result, filling the name and the
 * formatted score.
 */
package flower.identify.pwc.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mukt.yrt.vdsf.R;

import flower.identify.pwc.entity.RecognitionResultItem;

import java.util.Locale;

/**
 * A row per recognition answer: the name and its score as a percentage.
 */
public class RecognitionResultAdapter extends BaseQuickAdapter<RecognitionResultItem, BaseViewHolder> {
    public RecognitionResultAdapter() {
        super(R.layout.item_recognition_result);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecognitionResultItem item) {
        holder.setText(R.id.tv_name, item.getName());
        // The 0 to 1 score becomes a percentage with two decimals: 0.8734 shows as 87.34%. The
        // doubled % prints a literal sign, and the fixed locale keeps the decimal point a dot.
        holder.setText(R.id.tv_score, String.format(Locale.CHINA, "%.2f%%", item.getScore() * 100));
    }
}
