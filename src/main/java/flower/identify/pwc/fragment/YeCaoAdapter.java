/*
 * Binds each DataModel to an item_home row: Glide loads getImg into the img view, and the title
 * and description go into the two text views. Tab2Frament builds it with null data and fills it
 * later through setList.
 */
package flower.identify.pwc.fragment;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mukt.yrt.vdsf.R;

import flower.identify.pwc.entity.DataModel;

import java.util.List;

public class YeCaoAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public YeCaoAdapter(@Nullable List<DataModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel dataModel) {
        // Glide is tied to the adapter's context, and each bind starts a fresh load into that
        // row's ImageView.
        Glide.with(getContext()).load(dataModel.getImg()).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, dataModel.getTitle());
        holder.setText(R.id.title2, dataModel.getDescribe());
    }

}
