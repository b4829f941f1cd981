/*
 * Backs a sticker grid that pages two lists nine items at a time. stickers feeds stickerPageData,
 * and filteredStickers, holding the animated ones, feeds filteredPageData; each has its own page
 * index and previous and next flags. Repository callbacks set flagData and textData on an empty
 * result or an error, and onItems schedules a ViewActionTask. Clicking an ImageInfo plays a sound
 * and opens a StickerFragment dialog with the item passed through ArgumentStore. On clear it
 * unregisters from the bus and posts a sticky RoomStateEvent with mediaType.
 */
package ViewModel;

import app.room.events.MemberListener;

import android.os.Bundle;
import android.os.Handler;

import app.ui.StickerFragment;
import app.ui.StickersFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel2.BaseViewModel;
import app.data.StickerRepository;
import org.greenrobot.eventbus.Subscribe;
import app.tasks.ViewActionTask;
import events.RoomStateEvent;
import events.UserInfoEvent;
import store.ArgumentStore;
import game.model.MediaType;
import utils.AppUtils;
import utils.NarratorVoicePlayer;
import listeners.OnItemClickListener;
import items.ImageInfo;
import utils.FragmentHelper;

public class StickersViewModel extends BaseViewModel implements OnItemClickListener , MemberListener  {
    public AppUtils eventBus;
    public StickerRepository stickerRepository;
    public NarratorVoicePlayer dataManager;
    /**
     * Set by updateGifStickers; while null, loadFilteredStickersPage returns without publishing.
     */
    public ArrayList filteredStickers;
    public MutableLiveData filteredPageData;
    public MutableLiveData filteredPageIndex;
    public MutableLiveData filteredHasPrevious;
    public MutableLiveData filteredHasNext;
    /**
     * Set by updateStaticStickers; while null, loadStickersPage returns without publishing.
     */
    public ArrayList stickers;
    public MutableLiveData stickerPageData;
    public MutableLiveData pageIndexData;
    public MutableLiveData hasPreviousData;
    public MutableLiveData hasNextData;
    public MutableLiveData userInfoData;
    public MutableLiveData flagData;
    public MutableLiveData textData;
    /**
     * Sent in the RoomStateEvent posted on clear.
     */
    public MediaType mediaType;
    /** What the load task fills: the static and the animated stickers, read from repository
     * (stickerRepository); isLoading is flagData. */
    public ArrayList staticStickers;
    public ArrayList gifStickers;
    public MutableLiveData isLoading;
    public StickerRepository repository;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(UserInfoEvent event) {
        // The gem count is published as text by concatenation, e.g. 120 becomes "120".
        if (event != null) userInfoData.setValue("" + event.user.gems);
    }
    @Override
    public final void onCleared() {
        eventBus.unregisterSubscriber(this);
        eventBus.postSticky(new RoomStateEvent(mediaType));
    }
    @Override
    public final void onItemSelected(Object item) {}
    @Override
    public final void onItemClick(Object itemSetting) {
        // Other item types are ignored.
        if (itemSetting instanceof ImageInfo) {
            dataManager.playButtonSound();
            ImageInfo imageInfo = (ImageInfo) itemSetting;
            FragmentHelper fragmentHelper = ((StickersFragment) owner).fragmentHelper;
            // The item travels through ArgumentStore under "StickerFrg", not through the Bundle,
            // which stays empty.
            ArgumentStore.getInstance().put("StickerFrg", imageInfo);
            Bundle bundle = new Bundle();
            StickerFragment stickerFragment = new StickerFragment();
            stickerFragment.setArguments(bundle);
            fragmentHelper.showDialog(stickerFragment);
        }
    }
    @Override
    public final void onEmpty(){flagData.setValue(true);}
    @Override
    public final void onError(final String message) {
        flagData.setValue(false);
        textData.setValue(message);
    }
    @Override
    public final void onItems(final ArrayList list){
        // Waits 800 ms on the calling thread's looper, then runs a ViewActionTask on this view
        // model.
        new Handler().postDelayed(new ViewActionTask(this, 20), 800L);
    }

    /** Pages the static stickers the load task read. */
    public final void updateStaticStickers() {
        // Assigns the list reference, so stickers and staticStickers are the same list afterwards.
        stickers = staticStickers;
        loadStickersPage();
    }

    /** Pages the animated stickers the load task read. */
    public final void updateGifStickers() {
        filteredStickers = gifStickers;
        loadFilteredStickersPage();
    }

    /**
     * Publishes one page: items from page*9 up to min((page+1)*9, size). pageIndexData must hold
     * an Integer with page*9 no larger than the size. E.g. 20 stickers on page 2 gives start 18
     * and end 27, capped to 20, so two items numbered 19 and 20 and hasNext false.
     */
    public final void loadStickersPage() {
        if (stickers == null) return;
        int start = (Integer) pageIndexData.getValue() * 9;
        int end = ((Integer) pageIndexData.getValue() + 1) * 9;

        // بررسی این که مرز کل لیست رعایت شود
        if (end >= stickers.size()) {
            hasNextData.setValue(false);
            end = stickers.size();
        } else {
            hasNextData.setValue(true);
        }

        // Only page 0 sets hasPreviousData; on other pages it keeps its last value.
        if ((Integer) pageIndexData.getValue() == 0) {
            hasPreviousData.setValue(false);
        }

        // ایجاد زیر لیست
        ArrayList<ImageInfo> pageList = new ArrayList<>(stickers.subList(start, end));

        // تنظیم شماره‌های ترتیبی هر آیتم
        for (int i = 0; i < pageList.size(); i++) {
            ImageInfo imageInfo = pageList.get(i);
            int baseIndex = (Integer) pageIndexData.getValue() * 9;
            // Numbers are 1-based across the whole list, e.g. page 1, position 0 gets 10. The
            // ImageInfo objects are shared with stickers, so the numbers are written into them.
            imageInfo.number = baseIndex + i + 1;
        }

        stickerPageData.setValue(pageList);
    }

    /**
     * Same paging on the animated list with its own index and flags; e.g. 9 items on page 0 give
     * end 9, equal to the size, so filteredHasNext is false.
     */
    public final void loadFilteredStickersPage() {
        if (filteredStickers == null) return;
        int start = (Integer) filteredPageIndex.getValue() * 9;
        int end = ((Integer) filteredPageIndex.getValue() + 1) * 9;

        // بررسی این که مرز کل لیست رعایت شود
        if (end >= filteredStickers.size()) {
            filteredHasNext.setValue(false);
            end = filteredStickers.size();
        } else {
            filteredHasNext.setValue(true);
        }

        if ((Integer) filteredPageIndex.getValue() == 0) {
            filteredHasPrevious.setValue(false);
        }

        // ایجاد زیر لیست
        ArrayList<ImageInfo> pageList = new ArrayList<>(filteredStickers.subList(start, end));

        // تنظیم شماره‌های ترتیبی هر آیتم
        for (int i = 0; i < pageList.size(); i++) {
            ImageInfo imageInfo = pageList.get(i);
            int baseIndex = (Integer) filteredPageIndex.getValue() * 9;
            imageInfo.number = baseIndex + i + 1;
        }

        filteredPageData.setValue(pageList);
    }
}
