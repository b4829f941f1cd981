/*
 * Runs the splash screen's startup checks and moves on from the results. checkUserAndSettings
 * registers this object on the bus before anything is posted or enqueued. It then posts a
 * UserCheckEvent directly or enqueues a user refresh check, and on every branch enqueues a
 * settings request. Results arrive on the main thread: a verified user makes messageSender
 * connect, and the first ConnectionStateEvent schedules the next screen or an error task.
 * checkMicPermissionOrUpdate is a separate gate: it requests update info when RECORD_AUDIO is
 * granted and otherwise shows the permission dialog. Every path casts owner to SplashFragment.
 */
package ViewModel;

import network.ActivityCallbacks;
import app.room.events.ApiRequestDispatcher;
import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import app.room.events.SocketManager;

import Repository.Remote.Settings.GetSettingsInfoReqModel;
import Repository.Remote.SoftwareUpdate.GetSoftwareUpdateInfoReqModel;
import Repository.Remote.User.UserRefreshCheckReqModel;

import game.model.AccountStatus;

import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;

import com.google.android.gms.internal.measurement.o1_2;

import app.ui.MicPermissionFragment;
import app.ui.SplashTask;
import app.ui.SplashFragment;

import callbacks.CheckCallback;
import app.data.SettingsCallback;
import app.data.SettingsPresenter;
import app.data.UserRepository;
import entity.UserInfo;
import events.ConnectionStateEvent;
import events.UserCheckEvent;
import org.greenrobot.eventbus.Subscribe;
import androidx.core.content.ContextCompat;
import app.session.LogoutManager;
import store.ArgumentStore;
import app.tasks.ViewUpdateTask;
import app.tasks.WorkTask;
import utils.AppUtils;
import utils.CryptoHelper;
import utils.FragmentHelper;
import app.viewmodel2.BaseViewModel;
import studio.raltevio.mafiakiller.App;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing ActivityCallbacks lets this object be the callback of the software update request.
 */
public class SplashViewModel extends BaseViewModel implements ActivityCallbacks {
    /**
     * Registered in checkUserAndSettings; unregistered on clear, on the first connection event, or
     * when the user is not defined.
     */
    public AppUtils eventBus;
    public LogoutManager userPresenter;
    public SettingsPresenter settingsPresenter;
    /**
     * Supplies the executor that checkMicPermissionOrUpdate enqueues the update request on.
     */
    public o1_2 updateHolder;
    /**
     * Handed unchanged to the task that runs after the socket connects.
     */
    public Bundle arguments;
    /**
     * Connected and subscribed only when the user check reports VERIFIED.
     */
    public SocketManager messageSender;

    @Override
    public final void onCleared(){eventBus.unregisterSubscriber(this);}

    public final void checkUserAndSettings(){
        // Registration comes first so the result events of the checks below have a subscriber.
        eventBus.registerSubscriber(this);
        LogoutManager presenter = userPresenter;
        // Offline, no user request is sent; a SERVER_ERROR event carries a fixed string resource
        // as its message, and the settings request below is still enqueued.
        if (!presenter.connectivity.isConnected()) {
            String message = App.instance.stringOf(2131821700);
            presenter.postEvent(new UserCheckEvent(AccountStatus.SERVER_ERROR, message));
        } else {
            UserRepository userRepository = presenter.userRepository;
            UserInfo user = userRepository.getUser();
            String token = null;
            if (user == null) {
                // No stored user: USER_NOT_DEFINED with no message, which userChecker turns into
                // the next screen after 4 seconds.
                presenter.postEvent(new UserCheckEvent(AccountStatus.USER_NOT_DEFINED, null));
            } else {
                long userId = userRepository.getUserId();
                try {
                    // Two outcomes for a failed read: the inner catches leave token null, while
                    // any other exception here, such as a malformed Base64 string, sets it to an
                    // empty string. In every case the refresh check is still sent.
                    String secret = userRepository.getUser().userPassword;
                    // With a null secret the check is sent with a null token.
                    if (secret != null) {
                        // the stored secret is AES/GCM encrypted and Base64 encoded
                        try {
                            // Flag 0 is Base64.DEFAULT; malformed input throws
                            // IllegalArgumentException, which reaches the outer catch.
                            byte[] encrypted = Base64.decode(secret, 0);
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            Key key = CryptoHelper.getKey();
                            byte[] iv = CryptoHelper.iv;
                            // Mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag. Decryption
                            // succeeds only with the key and IV used to encrypt; otherwise doFinal
                            // fails with a tag error, a BadPaddingException caught below.
                            cipher.init(2, key, new GCMParameterSpec(128, iv));
                            byte[] decrypted = cipher.doFinal(encrypted);
                            // Naming the charset as a string can throw
                            // UnsupportedEncodingException, an IOException, which the first catch
                            // covers.
                            token = new String(decrypted, "UTF-8");
                        } catch (InvalidKeyException | IOException e) {
                            // token stays null
                        } catch (NoSuchProviderException | UnrecoverableEntryException | KeyStoreException | NoSuchAlgorithmException | CertificateException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    token = "";
                }
                String secUser = App.mafiaSecUser(App.appContext);
                UserRefreshCheckReqModel model = new UserRefreshCheckReqModel(userId, token, secUser);
                // The response goes to a CheckCallback built on the presenter, not to this view
                // model.
                CheckCallback callback = new CheckCallback(presenter, 2);
                RequestExecutor requestExecutor = presenter.requestExecutor;
                ApiRequestRunner2 request = new ApiRequestRunner2(requestExecutor, model, callback, 7);
                requestExecutor.enqueue(request);
            }
        }
        // Reached on every branch above, offline and no-user included, so settings are requested
        // whatever the user check did.
        SettingsPresenter settingsPresenter = this.settingsPresenter;
        String secUser = App.mafiaSecUser(App.appContext);
        GetSettingsInfoReqModel settingsModel = new GetSettingsInfoReqModel(secUser);
        SettingsCallback settingsCallback = new SettingsCallback(settingsPresenter);
        RequestExecutor settingsExecutor = settingsPresenter.requestExecutor;
        ApiRequestDispatcher settingsRequest = new ApiRequestDispatcher(settingsExecutor, settingsModel, settingsCallback, 6);
        settingsExecutor.enqueue(settingsRequest);
    }

    /**
     * With RECORD_AUDIO granted, software update info is requested with this object as callback.
     * Otherwise the permission dialog opens and no update request is sent from here.
     */
    public final void checkMicPermissionOrUpdate(){
        // 0 is PackageManager.PERMISSION_GRANTED; owner must be a SplashFragment.
        if (ContextCompat.checkSelfPermission(((SplashFragment) owner).getContext(), "android.permission.RECORD_AUDIO") == 0) {
            RequestExecutor requestExecutor = (RequestExecutor) updateHolder.b;
            GetSoftwareUpdateInfoReqModel model = new GetSoftwareUpdateInfoReqModel(178, App.mafiaSecUser(App.appContext),
                    "android");
            ApiRequestDispatcher request = new ApiRequestDispatcher(requestExecutor, model, this, 28);
            requestExecutor.enqueue(request);
        } else {
            SplashFragment fragment = (SplashFragment) owner;
            // The dialog gets this view model through ArgumentStore under "MicPermissionFrg"; the
            // Bundle it is given stays empty.
            MicPermissionListener listener = new MicPermissionListener(this);
            FragmentHelper fragmentHelper = fragment.fragmentHelper;
            ArgumentStore.getInstance().put("MicPermissionFrg", listener);
            Bundle bundle = new Bundle();
            MicPermissionFragment micPermissionFragment = new MicPermissionFragment();
            micPermissionFragment.setArguments(bundle);
            fragmentHelper.showDialog(micPermissionFragment);
        }
    }


    /**
     * Unregistering at once means only the first connection event is handled. After this, neither
     * later connection changes nor UserCheckEvents reach this object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void socketConnectionChecker(final ConnectionStateEvent event) {
        eventBus.unregisterSubscriber(this);
        switch (event.state) {
            case CONNECTED:
                // new Handler() binds to the calling thread's looper, here the main thread because
                // of ThreadMode.MAIN. CONNECTED waits 1.5 s before the ViewUpdateTask runs with
                // the saved arguments.
                new Handler().postDelayed(new ViewUpdateTask(((SplashFragment) owner), 9, arguments), 1500L);
                break;
            case DISCONNECTED_ERROR:
                // DISCONNECTED_ERROR shows a fixed string after 250 ms. Other states do nothing,
                // though the subscription is already gone.
                new Handler().postDelayed(new WorkTask(1, ((SplashFragment) owner), App.instance.stringOf(2131821666), null), 250L);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userChecker(final UserCheckEvent event) {
        switch (event.status) {
            case USER_NOT_DEFINED:
                // A new user goes on to registration: the splash no longer waits for the socket, so a
                // later sign-in's connection does not open the home screen a second time.
                eventBus.unregisterSubscriber(this);
                new Handler().postDelayed(new SplashTask(((SplashFragment) owner), 1), 4000L);
                break;
            case VERIFIED:
                messageSender.connect();
                messageSender.subscribe();
                break;
            case SERVER_ERROR:
                // Also reached for the offline case posted by checkUserAndSettings; shows
                // event.message after 250 ms.
                new Handler().postDelayed(new WorkTask(1, ((SplashFragment) owner), event.message, null), 250L);
                break;
            default:
                break;
        }
    }
}
