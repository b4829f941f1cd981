/*
 * Fragment whose title text is built from an annotated string resource with a clickable part.
 * Injection runs once from either onAttach overload: it prepares the component and obtains the
 * fragment helper. initViews fills the format placeholders of the title, turns its annotations
 * into spans, and attaches a handler that opens another fragment to the span tagged for the
 * privacy policy. Failed requests appear through logEvent as an error sheet. A zoom animation on
 * the background image runs from onResume until onStop.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Custom.CustomTextView;

import ViewModel.RegisterViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import annotations.SpanHelper;
import annotations.SpanPatterns;
import app.ui.binding.RegisterBinding;
import app.viewmodel2.BaseFragment;
import contracts.ActivityHost;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import listeners.ShowFragmentListener;
import spans.ClickableLinkSpan;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import utils.FragmentHelper;

public class RegisterFragment extends BaseFragment implements ActivityHost {
    public static final int DEFAULT_ID;
    public ContextWrapper componentManager;
    public boolean contextAvailable;
    /**
     * Set on the first inject call, so the second onAttach overload does not inject again.
     */
    public boolean injected = false;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            // The component is prepared before its container is read.
            component.prepare();
            AppComponent2 container = component.container;
            fragmentHelper = (FragmentHelper) container.fragmentHelperProvider.get();
            container.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558568;
    }

    @Override
    public final Class getViewModelClass() {
        return RegisterViewModel.class;
    }

    @Override
    public final void initViews() {
        ((RegisterViewModel) viewModel).loadingLive.observe(this, new ViewUpdater(this, 10));
        TextView titleText = ((RegisterBinding) binding).titleText;
        // Uses the current context and falls back to the application context when none is set.
        Context context = App.currentContext;
        if (context == null) {
            context = App.appContext;
        }
        CharSequence text = context.getText(2131821246);
        // The only format argument is the context itself.
        Object[] formatArgs = {context};
        CharSequence sequence;
        // Only SpannedString text, the kind returned for resources with markup, keeps its spans
        // here. Any other text is formatted as a plain string and has no annotations to turn into
        // spans.
        if (text instanceof SpannedString) {
            // Fill the format placeholders inside the annotated text, then turn its annotations into spans
            Pattern pattern = SpanPatterns.FORMAT_PATTERN;
            Object[] args = Arrays.copyOf(formatArgs, 1);
            SpannableStringBuilder builder = new SpannableStringBuilder((SpannedString) text);
            Matcher matcher = pattern.matcher(builder);
            while (matcher.find()) {
                // Each match is formatted on its own, with the same one-element argument array.
                String format = StringsKt.substring(builder, RangesKt.until(matcher.start(), matcher.end()));
                String formatted = String.format(format, Arrays.copyOf(args, args.length));
                builder.replace(matcher.start(), matcher.end(), formatted);
                // A replacement changes the text length: a 2-character match that becomes 10
                // characters shifts every later offset by 8. So the matcher is reset onto the
                // builder and scans again from the start, and the loop ends only once no match
                // remains.
                matcher.reset(builder);
            }
            sequence = SpanHelper.applyAnnotations(builder, context);
        } else {
            sequence = String.format(text.toString(), Arrays.copyOf(formatArgs, 1));
        }
        titleText.setText(sequence);

        // Hook the privacy policy click onto its annotated span
        CustomTextView titleView = ((RegisterBinding) binding).titleText;
        ShowFragmentAction clickHandler = new ShowFragmentAction(this);
        // Clickable spans react to taps only when the view has a movement method; an existing one
        // is kept.
        if (titleView.getMovementMethod() == null) {
            titleView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        CharSequence currentText = titleView.getText();
        // Text that is not a SpannableString gets no click handler and raises no error.
        if (currentText instanceof SpannableString) {
            Object[] spans = ((SpannableString) currentText).getSpans(0, currentText.length(), ClickableLinkSpan.class);
            for (Object item : spans) {
                ClickableLinkSpan span = (ClickableLinkSpan) item;
                // Only the first span with this tag is hooked, and the method returns right after.
                if ("privacyPolicyTextClick".equals(span.tag)) {
                    span.onClick = new ShowFragmentListener(clickHandler);
                    return;
                }
            }
            // Reached when no clickable span carries the tag, including when there are no spans at
            // all, so the resource text must contain that span.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Shows the error sheet with the title and description of a failed request.
     */
    public final void logEvent(String first, String second) {
        fragmentHelper.showDialog(ErrorSheetFragment.newInstance(first, second));
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the flag is false; otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        // Starts the zoom animation each time the fragment resumes; onStop clears it so that it
        // does not keep running while the fragment is stopped.
        super.onResume();
        ((RegisterBinding) binding).backImage.startAnimation(AnimationUtils.loadAnimation(App.appContext, R.anim.zoom_in));
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((RegisterBinding) binding).backImage.clearAnimation();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Fails when the fragment is attached again to a different activity while it still holds
        // the wrapper made for the first.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
