/*
 * Binds each DataModel to an item_home row: its image loads through Glide, and its title and
 * description fill two text views.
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

public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter(@Nullable List<DataModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel dataModel) {
        // Glide.with scopes the request to the adapter's context and loads asynchronously, so the
        // image can appear after the text has been set.
        Glide.with(getContext()).load(dataModel.getImg()).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, dataModel.getTitle());
        holder.setText(R.id.title2, dataModel.getDescribe());
    }
}
