/*
 * Base of the app's fragments. onCreateView inflates getLayoutId and binds its views with
 * ButterKnife; onViewCreated then calls setupViews before initView, so both see bound views.
 * context is the one given in onAttach.
 */
package flower.identify.pwc.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId, binds its views, then calls setupViews and initView.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void setupViews() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from onAttach, so it is null before the fragment is attached.
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        initView();
    }

    /**
     * Casts the host to BaseActivity; any other host throws ClassCastException.
     */
    public void showTip(View view, String msg) {
        ((BaseActivity) requireActivity()).showTip(view, msg);
    }
}
