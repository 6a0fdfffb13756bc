/*
 * Fills Tab2Frament's trees_baike, rv and fl fields by id. It also wires all five category buttons
 * to target.onClick through DebouncingOnClickListener, which lets one click through and ignores
 * further clicks until the main thread has handled it. Each required lookup throws when its id is
 * absent.
 */
package flower.identify.pwc.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mukt.yrt.vdsf.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    @UiThread
    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        View view;
        // The trees view is looked up once and used both for the field and for the click listener.
        // For that reason the error text names both uses.
        view = Utils.findRequiredView(source, R.id.trees_baike, "field 'trees_baike' and method 'onClick'");
        // castView throws if the view found under this id is not an ImageView.
        target.trees_baike = Utils.castView(view, R.id.trees_baike, "field 'trees_baike'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl'", FrameLayout.class);
        // The other four buttons are not stored in fields. Only their click listeners are
        // attached, each calling the same onClick.
        view = Utils.findRequiredView(source, R.id.fruit_baike, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.flowers_baike, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.greens_baike, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rice_baike, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nothing is released here; the fields and listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
