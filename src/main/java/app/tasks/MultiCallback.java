/*
 * Implements many single-method callback interfaces in one class; the target object and kind code
 * given at construction decide what each callback does. Methods that serve several roles switch on
 * kind, and the rest ignore it and cast target to the one type they expect. So the pair must match
 * the interface the instance is registered under. The work includes forwarding leaderboard clicks
 * and text-selection ranges to the UI, and posting a gzip-compressed JSON request over HTTP and
 * decoding its reply. It also scales a time position into an index, hands committed input content
 * to a view, and stores frame timings taken from a display.
 */
package app.tasks;

import Custom.Players.TopGodsLeaderboardView;
import Custom.Players.TopGroupsLeaderboardView;
import Custom.Players.TopPlayersLeaderboardView;

import Models.Groups.GroupsResModel;
import Models.Leaderboard.GodLeaderboardUi;
import Models.Leaderboard.LeaderboardPlayerUi;
import Models.UserProfileModel;

import ViewModel.EditorBoxViewModel;

import app.ui.EditorBoxDialog;
import app.ui.RoomNamesFragment;
import app.ui.GroupInfoFragment;
import app.ui.LeaderboardObserver;
import app.ui.SelectionRunnable;
import app.ui.TopRankingTabFragment;
import app.ui.UserProfileFragment;
import app.ui.binding.TopRankingTabBaseBinding;
import app.viewmodel2.BaseFragment;
import app.viewmodel2.BaseHiltFragment;
import game.model.MediaType;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.widget.NestedScrollView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import x0.q0_2;

/**
 * Callback shared by several listener interfaces; the code that runs depends on {@code kind}.
 */
public final class MultiCallback implements
        GodClickListener ,
        GroupClickListener ,
        PlayerClickListener ,
        c.h_2 ,
        d0.l_2 ,
        PlayerClickListener2 ,
        A0.m_2 ,
        A0.e_2 ,
        V0.f_2 ,
        B.a_2 ,
        com.batch.android.a1.c_2 ,
        com.batch.android.a1.h_2,
        app.listener.ColorPickerListener ,
        n3.b_2
{

    /**
     * Its runtime type depends on kind and on the callback being invoked; every method casts it
     * without checking.
     */
    public final Object target;
    /**
     * Only onGodClicked, onGroupClicked, onPlayerClicked, onRangeSelected, apply, d and the g_2
     * overload of a read it; every other method ignores it.
     */
    public final int kind;
    public MultiCallback (Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a (com.batch.android.a1.b_2 result) {
        // Hands the target, which must be an AtomicReference, and the result to the static b,
        // which does the real work.
        com.batch.android.e.k0_2.b((AtomicReference) target, result);
    }

    @Override
    public final Object apply (Object input) {
        try {
            // Kind 24 runs a statement on the input; every other kind treats the input as an HTTP
            // request and sends it.
            switch ( kind )
            {
                case 24 :
                    {
                        // Target holds the statement text, and the input's U receives it; the
                        // result is always null.
                        String sql = (String) target;
                        ((J1.a_2) input).U(sql);
                        return null;
                    }
                default :
                    {
                        e3.d_2 backend = (e3.d_2) target;
                        e3.b_2 request = (e3.b_2) input;
                        URL url = request.a;
                        // Log level 4 is Log.INFO, so the URL is logged only when info logging is
                        // enabled for this tag.
                        String tag = Y.b_2.H("CctTransportBackend");
                        if (Log.isLoggable(tag, 4)) {
                            Log.i(tag, String.format("Making request to: %s", url));
                        }
                        //send request to network
                        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                        // Connecting may take up to 30 seconds, while the read timeout comes from
                        // the backend's g.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.g);
                        connection.setDoOutput(true);
                        // Redirects are not followed, so that a 301, 302 or 307 reaches the code
                        // below and is returned with its Location for the caller.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.c;
                        // The API-key header is added only when the request carries a key; a null
                        // key sends no header at all.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // Closing the gzip stream at the end of this block finishes the compressed
                        // body before getResponseCode reads the reply.
                        try (OutputStream outputStream = connection.getOutputStream();
                             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                            backend.a.k(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                        } catch (ConnectException | UnknownHostException e) {
                            Y.b_2.x("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new e3.c_2(500, null, 0L);
                        } catch (S4.b_2 | IOException e) {
                            Y.b_2.x("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                            return new e3.c_2(400, null, 0L);
                        }
                        int statusCode = connection.getResponseCode();
                        String name = Y.b_2.H("CctTransportBackend");
                        if (Log.isLoggable(name, 4)) {
                            Log.i(name, String.format("Status Code: %d", statusCode));
                        }
                        Y.b_2.u(connection.getHeaderField("Content-Type"), "CctTransportBackend",
                                "Content-Type: %s");
                        Y.b_2.u(connection.getHeaderField("Content-Encoding"), "CctTransportBackend",
                                "Content-Encoding: %s");
                        // A redirect result carries the Location URL and a next-request time of 0;
                        // with no Location header, new URL(null) throws MalformedURLException,
                        // which sneakyThrow passes on.
                        if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
                            String newUrl = connection.getHeaderField("Location");
                            return new e3.c_2(statusCode, new URL(newUrl), 0L);
                        }
                        else if (statusCode != 200) {
                            return new e3.c_2(statusCode, null, 0L);
                        }
                        // The body is decompressed only when the response's Content-Encoding is
                        // exactly "gzip"; otherwise the raw stream is parsed.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream buffer = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            // Only field a of the parsed reply is kept, as the next-request time
                            // in milliseconds.
                            long nextRequestMillis = f3.w_2.a(new BufferedReader(new InputStreamReader(buffer))).a;
                            return new e3.c_2(statusCode, null, nextRequestMillis);
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Throwables pass through unchanged and unwrapped, so checked exceptions such as
            // IOException from openConnection reach the caller even though apply declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void b (Object o) {
        Exception ex = (Exception) target;
        ((I0.n_2) o).e(ex);
    }

    @Override
    public final Object c () {
        m3.l_2 store = (m3.l_2) target;
        // The cutoff is the current time from b minus d.d; for example 10,000 minus 3,000 gives
        // 7,000, which goes into the task that c runs.
        long cutoff = ((o3.c_2) store.b).a() - store.d.d;
        return (Integer) store.c(new E0.e_2(store, cutoff, 1));
    }

    @Override
    public final void d (Object handler) {

        // Kinds 11 to 17 each call a different method on the handler with the target; any other
        // kind calls c.
        switch (kind) {
            case 11:
                ((x0.Y_2) handler).l((x0.L_2) target);
                return;
            case 12:
                ((x0.Y_2) handler).f((x0.m0_2) target);
                return;
            case 13:
                ((x0.Y_2) handler).E((q0_2) target);
                return;
            case 14:
                ((x0.Y_2) handler).D((z0.c_2) target);
                return;
            case 15 :
                ((x0.Y_2) handler).l(((D0.y_2) target).a.O);
                return;
            case 16 :
                ((x0.Y_2) handler).y((x0.O_2) target);
                return;
            case 17 :
                ((x0.Y_2) handler).w((List) target);
                return;
            default:
                ((x0.Y_2) handler).c((x0.n_2) target);
        }
    }

    @Override
    public final long e (long positionUs) {
        V0.v_2 table = (V0.v_2) target;

        long scale = table.e;
        // Multiplying before dividing keeps the precision: 2,500,000 µs at a scale of 44,100 gives
        // 110,250. The bounds passed to j are 0 and one less than j; very large products can
        // overflow long first.
        long index = positionUs * scale / 1000000L;

        long maxIndex = table.j;
        return A0.E_2.j(index, 0L, maxIndex - 1L);
    }

    public final boolean f (B4.d_2 contentInfo, int flags , Bundle opts )
    {
        View view = (View) target;
        int sdk = Build.VERSION.SDK_INT;

        // On API 25 and newer, flag bit 1 makes l() run first, and a failure there logs and
        // returns false without committing anything.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((c0.g_2) contentInfo.b).l();
            } catch (Exception e) {
                j7.l_2.A("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            InputContentInfo infoObject = (InputContentInfo) ((c0.g_2) contentInfo.b).h();
            // The caller's bundle is copied rather than changed, then the content info is added
            // under the extra key.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", infoObject);
        }

        // A single-item clip is built from the description a() and the URI i(); the builder class
        // depends on API level 31, and both use source 2.
        ClipData clip = new ClipData(((c0.g_2) contentInfo.b).a(), new ClipData.Item(((c0.g_2) contentInfo.b).i()));
        Z.e_2 builder;
        if (sdk >= 31) {
            builder = new Z.d_2(clip, 2);
        } else {
            builder = new Z.f_2(clip, 2);
        }
        builder.a(((c0.g_2) contentInfo.b).n());
        builder.setExtras(opts);

        // Returns true only when the view's receive call returns null, meaning nothing is left
        // over.
        return Z.Y_2.g(view, builder.build()) == null;
    }

    @Override
    public final void g (NestedScrollView v, int scrollY) {
        BaseFragment fl = (TopRankingTabFragment) this.target;
        TopRankingTabBaseBinding binding = (TopRankingTabBaseBinding) fl.binding;
        // Each visible top view moves up by 4% of the scroll, so scrollY 500 gives -20 px; hidden
        // views keep their last translation.
        if (binding.topPlayersView.getVisibility() == View.VISIBLE) binding.topPlayersView.setTranslationY(-scrollY * 0.04F);

        if (binding.topGodsView.getVisibility() == View.VISIBLE) binding.topGodsView.setTranslationY(-scrollY * 0.04F);

        if (binding.topGroupsView.getVisibility() == View.VISIBLE) binding.topGroupsView.setTranslationY(-scrollY * 0.04F);
    }

    public final void h (Display display) {
        T0.s_2 releaseHelper = (T0.s_2) this.target;
        if (display != null) {
            // The refresh period in nanoseconds is 1e9 divided by the rate; 60 Hz gives 16,666,666
            // ns, and l is 80% of that, 13,333,332.
            long refreshRateNs = (long) (1.0E9 / (double) display.getRefreshRate());
            releaseHelper.k = refreshRateNs;
            releaseHelper.l = refreshRateNs * 80L / 100L;
        } else {
            A0.p_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, k and l both get the same sentinel, which is Long.MIN_VALUE plus
            // one.
            releaseHelper.k = -9223372036854775807L;
            releaseHelper.l = -9223372036854775807L;
        }

    }

    /**
     * Kind 0 relays to the gods view's listener if one is set; any other kind opens a profile
     * dialog, ignoring a null item or model.
     */
    public final void onGodClicked (GodLeaderboardUi leaderboardItemUi)
    {
        switch ( kind )
        {
            case 0 :
                GodClickListener listener = ((TopGodsLeaderboardView) target).godClickListener;
                if (listener != null) {
                    listener.onGodClicked(leaderboardItemUi);
                }
                break;
            default :
                LeaderboardObserver lmsg2 = (LeaderboardObserver) target;
                if (leaderboardItemUi != null && leaderboardItemUi.getModel() != null) {
                    int userID = leaderboardItemUi.getModel().getUserID();
                    utils.FragmentHelper.showDialog(UserProfileFragment.newInstance(new UserProfileModel(userID)));
                }
        }
    }

    /**
     * Kind 1 relays to the groups view's listener; any other kind opens group info for gpID with
     * the image media type, skipping a null group.
     */
    public final void onGroupClicked (GroupsResModel groupsResModel) {
        switch ( kind )
        {
            case 1 :
                GroupClickListener listener = ((TopGroupsLeaderboardView) target).groupClickListener;
                if (listener != null) {
                    listener.onGroupClicked(groupsResModel);
                }
                break;
            default :
                LeaderboardObserver lmsg2 = (LeaderboardObserver) target;
                if (groupsResModel != null) {
                    TopRankingTabFragment owner = lmsg2.fragment;
                    int gpID = groupsResModel.getGpID();
                    utils.FragmentHelper.showFragment(Boolean.TRUE, GroupInfoFragment.newInstance(gpID, MediaType.IMAGE));
                }
        }
    }

    /**
     * Kind 2 relays to the players view's listener; any other kind reads userId directly, so
     * player must be non-null there.
     */
    public final void onPlayerClicked (LeaderboardPlayerUi player)
    {
        switch ( kind )
        {
            case 2 :
                PlayerClickListener2 listener = ((TopPlayersLeaderboardView) target).clickListener;
                if (listener != null) {
                    listener.onPlayerClicked(player);
                }
                break;
            default :
                LeaderboardObserver lmsg2 = (LeaderboardObserver) target;
                TopRankingTabFragment o = lmsg2.fragment;
                int userId = player.userId;
                utils.FragmentHelper.showDialog(UserProfileFragment.newInstance(new UserProfileModel(userId)));

        }
    }

    @Override
    public final void a (com.batch.android.a1.g_2 result) {
        switch ( kind )
        {
            // Kind 26 goes to the static j of m0.k_2; every other kind goes to the static i of
            // m0.l_2.
            case 26 :
                com.batch.android.m0.k_2.j((com.batch.android.m0.k_2) target, result);
                return;
            default :
                com.batch.android.m0.l_2.i((com.batch.android.m0.l_2) target, result);
                return;
        }
    }

    @Override
    public final void onRangeSelected (int first, int second) {
        switch ( kind )
        {
            case 3 :
                {
                    EditorBoxDialog dialog = (EditorBoxDialog) target;
                    // For kind 3 the range is posted only while the view model's enabled value is
                    // true; the runnable gets mode 0 here and 1 in the fragment branch.
                    if ((Boolean) ((EditorBoxViewModel) dialog.viewModel).enabled.getValue()) {
                        dialog.postAction(new SelectionRunnable(dialog, first, second, 0));
                    }
                    return;
                }
            default :
                {
                    RoomNamesFragment fragment = (RoomNamesFragment) target;
                    fragment.postAction(new SelectionRunnable(fragment, first, second, 1));
                    return;
                }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is; the method never returns,
        // and its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
