/*
 * Watches text edits and acts by kind. For kind 0, beforeTextChanged records where an edit starts
 * and how many characters it removes and inserts. afterTextChanged then uses those counts to treat
 * multi-character inserts as pastes, to keep or restart the pending color, bold and italic spans
 * while typing, and to re-apply them at the caret on deletion. It finally reparses the whole text
 * when tags appear without spans. Kinds 1 and 9 debounce a search query through a view model's
 * Handler, kinds 2 to 15 push the text into a view-model field, and the rest serve SearchView,
 * c4.e_2 or TextInputLayout targets.
 */
package app.listener;

import Custom.ColorableEdiText.ColorSpannableEditText;

import ViewModel.AllGroupsViewModel;
import ViewModel.ChangeUserAgeViewModel;
import ViewModel.CreateRoomViewModel;
import ViewModel.ForgetPasswordViewModel;
import ViewModel.GamePrizeViewModel;
import ViewModel.LoginRoomPasswordViewModel;
import ViewModel.MsgBoxViewModel;
import ViewModel.NewCustomRoleViewModel;
import ViewModel.RoomsViewModel;
import ViewModel.SetCustomGPPlayerRoleViewModel;
import ViewModel.SetNewPasswordViewModel;
import ViewModel.SetRoomPasswordViewModel;
import ViewModel.SetSortGPPlayerViewModel;
import ViewModel.SetUserBanReasonViewModel;
import ViewModel.UserProfileViewModel;
import ViewModel.MathUtils;

import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

import app.anim.TaskRunner;

// Text watchers selected by kind: the colored editor, view-model inputs and library text fields.
public final class EditorTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;


    public EditorTextWatcher(Object viewModel, int kind) {
        this.kind = kind;
        this.target = viewModel;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (kind) {
            case 0:
                ColorSpannableEditText colorSpannableEditText = (ColorSpannableEditText) target;
                // pendingIndex takes the edit start, pendingEnd the number of characters replaced
                // and selectionAnchor the number inserted, and afterTextChanged reads all three
                // together for the latest edit. Example: typing one letter at offset 5 stores 5, 0
                // and 1.
                colorSpannableEditText.pendingIndex = start;
                colorSpannableEditText.pendingEnd = count;
                colorSpannableEditText.selectionAnchor = after;
                return;
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 16:
                SearchView searchView = (SearchView) target;
                CharSequence text = searchView.getQuery();
                boolean isEmpty = TextUtils.isEmpty(text);
                // SearchView keeps its button and query-hint updates private and runs them from its
                // own watcher on the same text, so nothing more is done here.
                charSequence.toString();
                return;
            default:
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                ColorSpannableEditText colorSpannableEditText = (ColorSpannableEditText) target;
                // suppressWatcher is raised around each programmatic change below, so the nested
                // callbacks those changes cause return here at once instead of reprocessing the
                // editor's own edits.
                if (colorSpannableEditText.suppressWatcher || editable == null) {
                    return;
                }
                // A raised pasting flag skips exactly one change and is then cleared, so the
                // following edit is handled normally.
                if (colorSpannableEditText.pasting) {
                    colorSpannableEditText.pasting = false;
                    return;
                }
                // More than one inserted character is treated as a paste. Example: pasting nine
                // characters at offset 4 gives pasteStart 4 and pasteEnd 13, and the bounds test
                // keeps that range inside the current text; if the test fails, the edit falls
                // through to the typing path below.
                if (colorSpannableEditText.selectionAnchor > 1) {
                    int pasteStart = colorSpannableEditText.pendingIndex;
                    int pasteEnd = colorSpannableEditText.selectionAnchor + pasteStart;
                    if (pasteStart >= 0 && pasteEnd <= editable.length() && pasteEnd > pasteStart) {
                        String pastedText = ColorSpannableEditText.stripLineBreaks(editable.subSequence(pasteStart, pasteEnd).toString());
                        if (ColorSpannableEditText.hasMarkup(pastedText)) {
                            SpannableStringBuilder parsedPaste = ColorSpannableEditText.parseMarkup(colorSpannableEditText.boldTypeface, pastedText);
                            // Both flags stay raised for the whole replacement so the change it
                            // causes is ignored. The spans are then fixed over pasteStart plus the
                            // parsed length, since the parsed text can differ in length from the
                            // raw paste.
                            colorSpannableEditText.pasting = true;
                            colorSpannableEditText.suppressWatcher = true;
                            colorSpannableEditText.replaceRange(pasteStart, pasteEnd, parsedPaste);
                            colorSpannableEditText.pasting = false;
                            colorSpannableEditText.suppressWatcher = false;
                            colorSpannableEditText.removeDefaultColorSpans(pasteStart, pasteStart + parsedPaste.length());
                            // Only a parsed paste without any ForegroundColorSpan gets the default
                            // color span; one that carried its own colors keeps them.
                            if (parsedPaste.getSpans(0, parsedPaste.length(), ForegroundColorSpan.class).length == 0) {
                                colorSpannableEditText.applyDefaultColorSpan(pasteStart, pasteStart + parsedPaste.length());
                            }
                            return;
                        }
                        // A plain paste gets only the default color span and returns before the
                        // typing path, so the bold and italic typing flags are not applied to it.
                        colorSpannableEditText.applyDefaultColorSpan(pasteStart, pasteEnd);
                        return;
                    }
                }
                // Typing path: it runs for each insertion of at least one character that did not
                // return above, including pastes that failed the bounds test.
                int inserted = colorSpannableEditText.selectionAnchor;
                if (inserted > 0) {
                    int typedStart = colorSpannableEditText.pendingIndex;
                    int typedEnd = inserted + typedStart;
                    // The pending color span is kept only when it ends exactly at the insertion
                    // point and still has the current color; otherwise a new zero-length span is
                    // placed at typedStart. Example: a span ending at 5 with the current color is
                    // reused for a letter typed at 5, but a caret moved to 8 or a newly chosen
                    // color starts a fresh span.
                    if (colorSpannableEditText.pendingColorSpan == null || editable.getSpanEnd(colorSpannableEditText.pendingColorSpan) != typedStart || colorSpannableEditText.pendingColorSpan.getForegroundColor() != colorSpannableEditText.currentColor) {
                        int color = colorSpannableEditText.currentColor;
                        colorSpannableEditText.pendingColorSpan = null;
                        colorSpannableEditText.pendingColorStart = -1;
                        colorSpannableEditText.pendingColorSpan = new ForegroundColorSpan(color);
                        colorSpannableEditText.pendingColorStart = typedStart;
                        colorSpannableEditText.suppressWatcher = true;
                        editable.setSpan(colorSpannableEditText.pendingColorSpan, typedStart, typedStart, 33);
                        colorSpannableEditText.suppressWatcher = false;
                    }
                    // applyPendingColor is called with typedEnd on each insertion, whether the
                    // span was reused or just created.
                    colorSpannableEditText.applyPendingColor(typedEnd, editable);
                    if (colorSpannableEditText.boldTyping) {
                        // Unlike the color span, bold and italic spans are reused on position
                        // alone, and only while their typing flag is on.
                        if (colorSpannableEditText.pendingBoldSpan == null || editable.getSpanEnd(colorSpannableEditText.pendingBoldSpan) != typedStart) {
                            colorSpannableEditText.clearPendingBold();
                            colorSpannableEditText.pendingBoldSpan = new BoldSpan(colorSpannableEditText.boldTypeface);
                            colorSpannableEditText.pendingBoldStart = typedStart;
                            colorSpannableEditText.suppressWatcher = true;
                            editable.setSpan(colorSpannableEditText.pendingBoldSpan, typedStart, typedStart, 33);
                            colorSpannableEditText.suppressWatcher = false;
                        }
                        colorSpannableEditText.applyPendingBold(typedEnd, editable);
                    }
                    if (colorSpannableEditText.italicTyping) {
                        if (colorSpannableEditText.pendingItalicSpan == null || editable.getSpanEnd(colorSpannableEditText.pendingItalicSpan) != typedStart) {
                            colorSpannableEditText.clearPendingItalic();
                            colorSpannableEditText.pendingItalicSpan = new ItalicSpan();
                            colorSpannableEditText.pendingItalicStart = typedStart;
                            colorSpannableEditText.suppressWatcher = true;
                            editable.setSpan(colorSpannableEditText.pendingItalicSpan, typedStart, typedStart, 33);
                            colorSpannableEditText.suppressWatcher = false;
                        }
                        colorSpannableEditText.applyPendingItalic(typedEnd, editable);
                    }
                    // When the last inserted character is whitespace, each pending span is applied
                    // up to max(its start, lastTyped), and then all pending spans are dropped so
                    // the next word starts new ones. Example: typing a space after "hi" at offset
                    // 0 gives typedEnd 3 and lastTyped 2, so the spans are applied up to 2.
                    if (colorSpannableEditText.closeSpanOnWhitespace) {
                        int lastTyped = typedEnd - 1;
                        if (Character.isWhitespace(editable.charAt(Math.max(0, lastTyped)))) {
                            if (colorSpannableEditText.pendingColorSpan != null) {
                                colorSpannableEditText.applyPendingColor(Math.max(colorSpannableEditText.pendingColorStart, lastTyped), editable);
                            }
                            if (colorSpannableEditText.pendingBoldSpan != null) {
                                colorSpannableEditText.applyPendingBold(Math.max(colorSpannableEditText.pendingBoldStart, lastTyped), editable);
                            }
                            if (colorSpannableEditText.pendingItalicSpan != null) {
                                colorSpannableEditText.applyPendingItalic(Math.max(colorSpannableEditText.pendingItalicStart, lastTyped), editable);
                            }
                            colorSpannableEditText.pendingColorSpan = null;
                            colorSpannableEditText.pendingColorStart = -1;
                            colorSpannableEditText.clearPendingBold();
                            colorSpannableEditText.clearPendingItalic();
                        }
                    }
                }
                // Pure deletion, where characters were removed and none inserted. A caret left
                // before a pending span's end re-applies that span up to the caret, and a caret at
                // or before the span's start drops the pending reference. Example: with a span
                // from 4 to 9, deleting back to 6 applies it up to 6, and deleting back to 4 drops
                // it.
                if (colorSpannableEditText.pendingEnd > 0 && colorSpannableEditText.selectionAnchor == 0) {
                    int selectionStart = colorSpannableEditText.getSelectionStart();
                    if (colorSpannableEditText.pendingColorSpan != null) {
                        int spanStart = editable.getSpanStart(colorSpannableEditText.pendingColorSpan);
                        if (selectionStart < editable.getSpanEnd(colorSpannableEditText.pendingColorSpan)) {
                            colorSpannableEditText.applyPendingColor(selectionStart, editable);
                        }
                        if (selectionStart <= spanStart) {
                            colorSpannableEditText.pendingColorSpan = null;
                            colorSpannableEditText.pendingColorStart = -1;
                        }
                    }
                    if (colorSpannableEditText.pendingBoldSpan != null) {
                        int spanStart = editable.getSpanStart(colorSpannableEditText.pendingBoldSpan);
                        if (selectionStart < editable.getSpanEnd(colorSpannableEditText.pendingBoldSpan)) {
                            colorSpannableEditText.applyPendingBold(selectionStart, editable);
                        }
                        if (selectionStart <= spanStart) {
                            colorSpannableEditText.clearPendingBold();
                        }
                    }
                    if (colorSpannableEditText.pendingItalicSpan != null) {
                        int spanStart = editable.getSpanStart(colorSpannableEditText.pendingItalicSpan);
                        if (selectionStart < editable.getSpanEnd(colorSpannableEditText.pendingItalicSpan)) {
                            colorSpannableEditText.applyPendingItalic(selectionStart, editable);
                        }
                        if (selectionStart <= spanStart) {
                            colorSpannableEditText.clearPendingItalic();
                        }
                    }
                }
                // This whole-text pass runs after each edit that reaches it, including the typing
                // and deletion paths, but not after the paste returns above.
                Editable text = colorSpannableEditText.getText();
                if (text == null || text.length() <= 0) {
                    return;
                }
                // When markup is present, a missing color span is first handled by
                // applyDefaultColorIfMissing, and the span counts below are read from this
                // Editable afterwards.
                if (ColorSpannableEditText.hasMarkup(ColorSpannableEditText.stripLineBreaks(text.toString()))) {
                    if (text.getSpans(0, text.length(), ForegroundColorSpan.class).length == 0) {
                        ColorSpannableEditText.applyDefaultColorIfMissing(colorSpannableEditText);
                    }
                    if (text.getSpans(0, text.length(), BoldSpan.class).length <= 0 && text.getSpans(0, text.length(), ItalicSpan.class).length <= 0 && text.getSpans(0, text.length(), ForegroundColorSpan.class).length == 0) {
                        Editable latest = colorSpannableEditText.getText();
                        if (latest != null) {
                            String plainText = ColorSpannableEditText.stripLineBreaks(latest.toString());
                            // Reparsing needs text with no bold, italic or color span at all and
                            // one of these six tags literally present; an empty string or text
                            // without them returns unchanged even when hasMarkup was true.
                            if (plainText == null || plainText.isEmpty() || !(plainText.contains("[c=#") || plainText.contains("[/c]") || plainText.contains("[b]") || plainText.contains("[/b]") || plainText.contains("[i]") || plainText.contains("[/i]"))) {
                                return;
                            }
                            SpannableStringBuilder parsedText = ColorSpannableEditText.parseMarkup(colorSpannableEditText.boldTypeface, plainText);
                            // setText replaces the content, so the caret is placed only after it.
                            // suppressWatcher keeps the nested callbacks from running this pass
                            // again, and flushPendingSpans runs only after the flag is lowered.
                            colorSpannableEditText.suppressWatcher = true;
                            colorSpannableEditText.setText(parsedText);
                            colorSpannableEditText.trimToMaxCodePoints();
                            colorSpannableEditText.setSelection(parsedText.length());
                            colorSpannableEditText.suppressWatcher = false;
                            colorSpannableEditText.flushPendingSpans();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Text without markup that has no color span at all gets the default through
                // applyDefaultColorIfMissing.
                if (text.getSpans(0, text.length(), ForegroundColorSpan.class).length <= 0) {
                    ColorSpannableEditText.applyDefaultColorIfMissing(colorSpannableEditText);
                }
                return;
            case 1:
                AllGroupsViewModel allGroupsViewModel = (AllGroupsViewModel) target;
                // Search debounce: each change writes the trimmed query to searchQuery at once,
                // cancels the refresh still waiting and posts a new TaskRunner 120 ms later.
                // Example: typing "ab" within 120 ms cancels the task for "a", so only one refresh
                // runs, for "ab". The TaskRunner gets the untrimmed query, and nothing happens
                // unless hasPendingReset is set.
                if (allGroupsViewModel.hasPendingReset) {
                    String query = editable != null ? editable.toString() : "";
                    allGroupsViewModel.searchQuery.setValue(query.trim());
                    Runnable runnable = allGroupsViewModel.refreshTask;
                    Handler handler = allGroupsViewModel.handler;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    allGroupsViewModel.refreshTask = new TaskRunner(this, 6, query);
                    handler.postDelayed(allGroupsViewModel.refreshTask, 120);
                    return;
                }
                return;
            case 2:
                // Kinds 2 to 14 hand each change to MathUtils.setFromEditable together with one
                // field of their view model; kinds 4 and 11 first set a Boolean field to FALSE on
                // every change.
                MathUtils.setFromEditable(editable, ((ChangeUserAgeViewModel) target).ageText);
                return;
            case 3:
                MathUtils.setFromEditable(editable, ((CreateRoomViewModel) target).roomName);
                return;
            case 4:
                ForgetPasswordViewModel forgetPasswordViewModel = (ForgetPasswordViewModel) target;
                forgetPasswordViewModel.error.setValue(Boolean.FALSE);
                MathUtils.setFromEditable(editable, forgetPasswordViewModel.email);
                return;
            case 5:
                MathUtils.setFromEditable(editable, ((GamePrizeViewModel) target).title);
                return;
            case 6:
                MathUtils.setFromEditable(editable, ((LoginRoomPasswordViewModel) target).errorData);
                return;
            case 7:
                MathUtils.setFromEditable(editable, ((MsgBoxViewModel) target).messagesData);
                return;
            case 8:
                MathUtils.setFromEditable(editable, ((NewCustomRoleViewModel) target).enabledFlag);
                return;
            case 9:
                RoomsViewModel roomsViewModel = (RoomsViewModel) target;
                // The same debounce as kind 1, using filterLiveData and onRoomsRefresh and gated
                // by isFiltering.
                if (roomsViewModel.isFiltering) {
                    String query = editable != null ? editable.toString() : "";
                    roomsViewModel.filterLiveData.setValue(query.trim());
                    Runnable runnable = roomsViewModel.onRoomsRefresh;
                    Handler handler = roomsViewModel.handler;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    roomsViewModel.onRoomsRefresh = new TaskRunner(this, 7, query);
                    handler.postDelayed(roomsViewModel.onRoomsRefresh, 120);
                    return;
                }
                return;
            case 10:
                MathUtils.setFromEditable(editable, ((SetCustomGPPlayerRoleViewModel) target).roleLiveData);
                return;
            case 11:
                SetNewPasswordViewModel setNewPasswordViewModel = (SetNewPasswordViewModel) target;
                setNewPasswordViewModel.loadingLiveData.setValue(Boolean.FALSE);
                MathUtils.setFromEditable(editable, setNewPasswordViewModel.passwordLiveData);
                return;
            case 12:
                MathUtils.setFromEditable(editable, ((SetRoomPasswordViewModel) target).passwordLiveData);
                return;
            case 13:
                MathUtils.setFromEditable(editable, ((SetSortGPPlayerViewModel) target).playersLiveData);
                return;
            case 14:
                MathUtils.setFromEditable(editable, ((SetUserBanReasonViewModel) target).selectedReasonLiveData);
                return;
            case 15:
                ((UserProfileViewModel) target).inputText.setValue(editable.toString());
                return;
            // Kind 16 acts on its SearchView only in onTextChanged.
            case 16:
                return;
            case 17:
                c4.e_2 helper = (c4.e_2) target;
                // helper.d receives whether the field is non-empty, and is called only while
                // helper.a.getSuffixText() returns null.
                if (helper.a.getSuffixText() == null) {
                    helper.d(editable.length() > 0);
                }
                return;
            default:
                // Every other kind targets a TextInputLayout. Its label, counter and placeholder
                // updates are private (it runs them from its own watcher); through its public API
                // the drawable state is refreshed on every change.
                TextInputLayout textInputLayout = (TextInputLayout) target;
                textInputLayout.refreshDrawableState();
                return;
        }
    }

}
