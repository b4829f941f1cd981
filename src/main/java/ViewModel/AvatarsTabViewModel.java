/*
 * Drives a paged, filterable avatar shop list and opens the avatar detail screen for a tapped
 * item. The constructor seeds cheapOnly from the loaded user and registers on the event bus, and
 * onCleared unregisters, so the two calls must stay paired. loadAvatars builds a request from
 * pageSize, pageIndex, cheapOnly and sortType and enqueues it. It runs again whenever an
 * AvatarPurchasedEvent arrives on the main thread.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;

import app.data.UserRepository;

import app.ui.AvatarFragment;
import app.ui.AvatarsTabFragment;

import app.ui.binding.AvatarsTabBinding;

import listeners.OnItemClickListener;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.NarratorVoicePlayer;

import store.ArgumentStore;

import events.AvatarPurchasedEvent;

import Models.Avatars.AvatarResModel;

import Repository.Remote.Avatars.GetAllAvatarsReqModel;

import android.os.Bundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import studio.raltevio.mafiakiller.App;

public class AvatarsTabViewModel extends BaseViewModel implements OnItemClickListener {
    public final RequestExecutor avatarRepository;
    public final NarratorVoicePlayer utils;
    public final UserRepository userProvider;
    public final AppUtils eventBus;

    public final MutableLiveData cheapOnly = new MutableLiveData(true);
    public final MutableLiveData sortType = new MutableLiveData("cheap");
    public final MutableLiveData isFirstPage = new MutableLiveData(null);
    /** The avatars list (isFirstPage holds it) under the name the screen observes. */
    public final MutableLiveData avatars = isFirstPage;
    public final MutableLiveData isSelected = new MutableLiveData(true);
    public final MutableLiveData searchText = new MutableLiveData("");
    /**
     * pageIndex is a plain int, not LiveData, so changing it notifies no observer; in this class
     * it is read only when loadAvatars builds a request.
     */
    public int pageIndex = 0;
    public final MutableLiveData pageSize = new MutableLiveData(1);
    public final MutableLiveData isLoading = new MutableLiveData(false);
    public final MutableLiveData isEmpty = new MutableLiveData(false);

    public AvatarsTabViewModel(UserRepository userProvider, RequestExecutor avatarRepository, NarratorVoicePlayer utils , AppUtils eventBus) {
        this.avatarRepository = avatarRepository;
        this.utils = utils;
        this.userProvider = userProvider;
        this.eventBus = eventBus;

        boolean cheap = true;
        try {
            // cheapOnly becomes true only when the loaded user's isMale equals 1; any other value
            // sets it to false.
            cheap = userProvider.loadUser().isMale == 1;
        } catch (Exception ex) {
            // keep the default filter when the user can't be loaded
        }
        this.cheapOnly.setValue(cheap);

        eventBus.registerSubscriber(this);
    }

    @Override
    public final void onCleared() {
        eventBus.unregisterSubscriber(this);
    }

    @Override
    public final void onItemClick(Object item) {
        if (item != null) {
            utils.playClickEffect();
            AvatarResModel model = (AvatarResModel) item;
            FragmentHelper helper = ((AvatarsTabFragment) owner).fragmentHelper;
            // The model travels through the ArgumentStore singleton under the key "AvatarFrg"; the
            // Bundle given to the fragment is empty.
            ArgumentStore.getInstance().put("AvatarFrg", model);
            Bundle bundle = new Bundle();
            AvatarFragment fragment = new AvatarFragment();
            fragment.setArguments(bundle);
            helper.put(fragment);
        }
    }

    @Override
    public final void onItemLongClick(Object item) {
    }


    public final void setCheapOnly(boolean cheapOnly) {
        // Only a real change updates the LiveData and refreshes the sort spinner, so repeated
        // calls with the same value do nothing. The owner must be an AvatarsTabFragment whose
        // binding is an AvatarsTabBinding.
        if (((Boolean) this.cheapOnly.getValue()).booleanValue() != cheapOnly) {
            this.cheapOnly.setValue(cheapOnly);
            ((AvatarsTabBinding) ((AvatarsTabFragment) owner).binding).sortSpinner.refresh();
        }
    }


    public final void loadAvatars() {
        isLoading.setValue(false);
        isEmpty.setValue(false);
        // The request takes the current values at call time: pageSize, pageIndex, cheapOnly and
        // sortType, plus the account id and App.mafiaSecUser.
        GetAllAvatarsReqModel model = new GetAllAvatarsReqModel(userProvider.getAccountId(), App.mafiaSecUser(App.appContext), ((Integer) pageSize.getValue()).intValue(), pageIndex, ((Boolean) cheapOnly.getValue()).booleanValue(), (String) sortType.getValue());
        avatarRepository.enqueue(new ApiRequestDispatcher(avatarRepository, model, this, 4));
    }

    /**
     * Runs on the main thread, which the LiveData setValue calls inside loadAvatars require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newAvatarPurchased(AvatarPurchasedEvent result) {
        loadAvatars();
    }

}
