/*
 * Wires the home layout to HomeFrament: it looks up required views by id, stores three of them in
 * the fragment's fields, and routes clicks on five views to target.onClick. A missing id or a
 * wrong view type makes Utils throw while the view is being bound, naming the field or method in
 * the message.
 */
package flower.identify.pwc.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mukt.yrt.vdsf.R;

public class HomeFrament_ViewBinding implements Unbinder {

    @UiThread
    public HomeFrament_ViewBinding(HomeFrament target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.flowering_straw, "field 'flowering_straw' and method 'onClick'");
        target.flowering_straw = Utils.castView(view, R.id.flowering_straw, "field 'flowering_straw'", ImageView.class);
        // DebouncingOnClickListener ignores further taps until the current one has been handled,
        // so one quick press yields one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // photograph_discern and fl get only a field; photograph_discern's listener is set in
        // HomeFrament.initView instead.
        target.photograph_discern = Utils.findRequiredViewAsType(source, R.id.photograph_discern, "field 'photograph_discern'", ImageView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl'", FrameLayout.class);

        // The remaining four views are not stored in fields; only their clicks are bound, and
        // HomeFrament tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.trees, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.greenstuff, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fruit_discern, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.picture_discern, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // No references are held here, so there is nothing to release.
    }
}
