package utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.concurrent.LinkedBlockingQueue;

import imaging.DrawableNameModel;
import imaging.RequestManagerProvider;
import imaging.ViewRequestManagerProvider;
import studio.raltevio.mafiakiller.App;

/**
 * Loads drawables into image views, either by resource id or by drawable name.
 */
public final class GlideImageLoader {
    public RequestManagerProvider glideProvider;

    public QueueConsumerThread loaderThread;

    public LinkedBlockingQueue queue;

    /**
     * An Integer goes down the resource-id path. Anything else is cast to String, so other types
     * throw ClassCastException.
     */
    public void load(Object resource, ImageView target) {
        if (resource instanceof Integer) {
            loadResource(((Integer) resource).intValue(), target);
            return;
        }
        loadName(target, (String) resource);
    }

    public void loadResource(int resourceId, ImageView target) {
        // Id 0 means "no resource". The view is left untouched and keeps whatever it showed
        // before.
        if (resourceId == 0) {
            return;
        }

        com.bumptech.glide.o_2 normRequest = ((ViewRequestManagerProvider) this.glideProvider).forView(target);
        // Below API 24 the raw id is passed as the model. From 24 on, the drawable is resolved
        // here first.
        Object model = Build.VERSION.SDK_INT < 24 ? Integer.valueOf(resourceId) : getDrawable(resourceId);

        C2.b_2 bestBitmapFormat = C2.b_2.PREFER_ARGB_8888;
        Q2.a_2 loadRequest = new com.bumptech.glide.m_2(normRequest.a, normRequest, Drawable.class, normRequest.b).I(model);
        com.bumptech.glide.m_2 sizedloadRequest = (com.bumptech.glide.m_2) loadRequest.s(new T2.d_2(Integer.valueOf(178)));
        Q2.a_2 scaleOptions = (Q2.g_2) new Q2.g_2().p(L2.o_2.a, new L2.v_2(), true);
        ViewModel.n_2.m(bestBitmapFormat);

        com.bumptech.glide.m_2 normLoadRequest = sizedloadRequest.a(scaleOptions.r(L2.q_2.f, bestBitmapFormat).r(N2.j_2.a, bestBitmapFormat));
        normLoadRequest.G(target);
    }

    public void loadName(ImageView target, String drawableName) {
        // getIdentifier returns 0 when no drawable has this name.
        int resourceId = App.appContext.getResources().getIdentifier(drawableName, "drawable", App.appContext.getPackageName());
        ViewRequestManagerProvider providesr = (ViewRequestManagerProvider) this.glideProvider;
        com.bumptech.glide.o_2 fragment = providesr.forView(target);
        com.bumptech.glide.m_2 placeholderReq;
        // Avatar names fall back to a generic avatar: the female one when the name contains "_f_",
        // otherwise the male one. Other names fall back to their own id, which may be 0.
        if (drawableName.startsWith("avatar_")) {
            placeholderReq = (com.bumptech.glide.m_2) fragment.n(App.appContext.getResources().getIdentifier(drawableName.contains("_f_") ? "avatar_f_1" : "avatar_m_1", "drawable", App.appContext.getPackageName())).r(N2.j_2.b, Boolean.TRUE);
        } else {
            placeholderReq = (com.bumptech.glide.m_2) fragment.n(resourceId).r(N2.j_2.b, Boolean.TRUE);
        }

        com.bumptech.glide.o_2 fragment2 = providesr.forView(target);
        com.bumptech.glide.m_2 mainRequest = (com.bumptech.glide.m_2) new com.bumptech.glide.m_2(fragment2.a, fragment2, Drawable.class, fragment2.b).I(new DrawableNameModel(drawableName)).s(new T2.d_2(Integer.valueOf(178)));

        mainRequest.E(placeholderReq).G(target);

    }

    public void loadWithFade(AppCompatImageView target, String drawableName) {
        int newResourceId;

        // The key gets a fixed suffix and is handed to the listener together with the view.
        String imageKey = drawableName.concat("|v5");

        int resourceId = App.appContext.getResources().getIdentifier(drawableName, "drawable", App.appContext.getPackageName());

        // Names that don't resolve use one of two fixed drawables, picked by whether the name
        // contains "night".
        if (resourceId == 0) {
            newResourceId = drawableName.contains("night") ? 2131230915 : 2131230914;
        } else {
            newResourceId = resourceId;
        }

        Integer currentId = (Integer) target.getTag(2131362528);
        // The view's tag remembers the last id applied, so a repeat load of the same image can be
        // told apart from a change.
        boolean alreadyLoaded = currentId != null && currentId.intValue() == newResourceId;

        // The tag is updated before any request starts. The next call compares against this one
        // even if this load never finishes.
        target.setTag(2131362528, Integer.valueOf(newResourceId));

        Q2.g_2 placeholderOptions = (Q2.g_2) ((Q2.g_2) new Q2.g_2().p(L2.o_2.a, new L2.v_2(), true)).u();

        ViewRequestManagerProvider providesr = (ViewRequestManagerProvider) this.glideProvider;
        com.bumptech.glide.m_2 placeholderReq = providesr.forView(target)
                .n(newResourceId)
                .a(placeholderOptions);

        // Only fade the placeholder in when the view shows a different image than before
        com.bumptech.glide.m_2 mainRequest;
        if (alreadyLoaded) {
            mainRequest = placeholderReq;
        } else {
            M2.c_2 placeholderFade = new M2.c_2();
            placeholderFade.a = new S2.a_2(300, false);
            mainRequest = placeholderReq.J(placeholderFade);
        }

        com.bumptech.glide.o_2 fragment = providesr.forView(target);
        com.bumptech.glide.m_2 fullRequest = (com.bumptech.glide.m_2) new com.bumptech.glide.m_2(fragment.a, fragment, Drawable.class, fragment.b).I(new DrawableNameModel(drawableName)).s(new T2.d_2(Integer.valueOf(178)));
        M2.c_2 crossFade = new M2.c_2();
        crossFade.a = new S2.a_2(300, false);

        fullRequest.J(crossFade).E(mainRequest).H(new ImageLoadListener(target, imageKey)).G(target);
    }

    public static Drawable getDrawable(int i) {
        // Both branches prefer the current context and fall back to the application context when
        // it is null.
        if (Build.VERSION.SDK_INT < 24) {
            Context ctx = App.currentContext;
            if (ctx == null) {
                ctx = App.appContext;
            }
            return y.u_2.a().b(ctx, i);
        }
        Context ctx2 = App.currentContext;
        if (ctx2 == null) {
            ctx2 = App.appContext;
        }
        Object unused = P.f_2.a;
        return P.b_2.b(ctx2, i);
    }
}
