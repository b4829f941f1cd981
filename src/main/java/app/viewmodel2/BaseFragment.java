package app.viewmodel2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleWrapper;

import playback.GlobalPlaybackHolder;

import studio.raltevio.mafiakiller.App;

/**
 * Base fragment that inflates a data-binding layout once and links it to a view model obtained
 * through IncludedLayouts.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseHiltFragment {
    public AppCompatActivity activity;
    public T binding;
    public View root;
    public V viewModel;
    public boolean wasStopped = false;

    public final void popBackStackSafely() {
        // Runs the pending action at most once, then clears it so a later call cannot repeat it.
        if (GlobalPlaybackHolder.pendingRunnable != null) {
            GlobalPlaybackHolder.pendingRunnable.run();
            GlobalPlaybackHolder.pendingRunnable = null;
        }
        // Throws if fragmentHelper is still null, so this must not be called before onAttach has
        // injected it.
        this.fragmentHelper.getClass();
        FragmentActivity currentActivity = App.currentContext;
        // One branch is keyed by this class's name and pops the back stack. The other removes this fragment
        // through a new transaction. A failure in either branch is swallowed, though the
        // second catches only IllegalStateException.
        if (currentActivity != null && currentActivity.getSupportFragmentManager().findFragmentByTag(getClass().getName()) != null) {
            FragmentActivity activityToPop = App.currentContext;
            if (activityToPop != null) {
                FragmentManager supportFragmentManager = activityToPop.getSupportFragmentManager();
                try {
                    supportFragmentManager.popBackStack();
                } catch (Exception ignored) {
                    // Failures while popping the back stack are ignored.
                }
            }
        } else {
            FragmentActivity activityToRemoveFrom = App.currentContext;
            if (activityToRemoveFrom != null) {
                try {
                    FragmentManager supportFragmentManager = activityToRemoveFrom.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove(this);
                    transaction.commit();
                } catch (IllegalStateException ignored) {
                    // Failures while removing the fragment are ignored.
                }
            }
        }
    }

    public void navigateBack() {
        int backStackSize = this.activity.getSupportFragmentManager().getBackStackEntryCount();
        // With more than one back stack entry this pops; with none or a single entry it finishes
        // App.currentContext, which may differ from activity.
        if (backStackSize > 1) {
            popBackStackSafely();
        } else {
            App.currentContext.finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        // The superclass receives a LocaleWrapper, while activity keeps the raw context. The cast
        // throws unless the host is an AppCompatActivity.
        super.onAttach(new LocaleWrapper(context));
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // root is cached until onDestroy clears it, so the binding and view model are set up only
        // on the first call.
        View view = this.root;
        if (view != null) {
            return view;
        }
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), viewGroup, false);
        BaseViewModel baseViewModel = (BaseViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(getViewModelClass());
        this.viewModel = (V) baseViewModel;
        View view2 = this.binding.e;
        this.root = view2;
        baseViewModel.owner = this;
        baseViewModel.navigator = this;
        this.binding.s(baseViewModel);
        this.binding.q(this);
        initViews();
        return this.root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.root = null;
        this.activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.wasStopped) {
            this.wasStopped = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set in onStop and cleared on the next onResume.
        this.wasStopped = true;
    }

    public void u() {
        popBackStackSafely();
    }

    public void y() {
        popBackStackSafely();
    }

    public abstract int getLayoutId();

    public abstract Class getViewModelClass();

    public abstract void initViews();
}
