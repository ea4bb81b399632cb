/*
 * Wires the chat input bar's views together. with(activity) makes a helper, and each bind call
 * stores a view in a field, sets its listener if it is clickable, and returns this for chaining.
 * Listeners read the fields when they fire, so they use whatever has been bound by then. The panel
 * buttons and taps on the text box do nothing until bindPanelHelper is called, and bindEmojiData
 * needs bindEditText and bindEmojiLayout first. showSendOrAdd runs after each edit and each switch
 * between typing and voice.
 */
package com.melridor.im.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.view.PanelView;
import com.melridor.im.emoji.EmojiAdapter;
import com.melridor.im.emoji.EmojiBean;
import com.melridor.im.widget.RecordButton;
import com.melridor.im.widget.StateButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Input bar of the chat: the send button shows (instead of the add button) while there is text;
 * the emoji button opens the emoji panel (a key puts its emoji at the cursor, the last key
 * deletes) and, when it is open, goes back to the keyboard; the add button opens the actions
 * panel; the voice icon switches between the text box and the hold-to-talk button.
 */
public class ChatUiHelper {

    /**
     * Keys per grid row: the 34 code points plus the delete key make 35 keys, exactly five rows.
     */
    private static final int EMOJI_COLUMNS = 7;

    /** Code points of the emoji panel. */
    private static final int[] EMOJIS = {
        0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
        0x1F60D, 0x1F618, 0x1F61C, 0x1F61D, 0x1F60E, 0x1F60F, 0x1F612, 0x1F613, 0x1F614, 0x1F616,
        0x1F620, 0x1F622, 0x1F62D, 0x1F631, 0x1F633, 0x1F637, 0x1F44D, 0x1F44F, 0x1F64F, 0x1F4AA,
        0x2764, 0x1F339, 0x1F389, 0x1F44C
    };

    private final Activity activity;
    private StateButton sendButton;
    private EditText editText;
    private PanelView emojiLayout;
    private PanelView addLayout;
    private ImageView addButton;
    private ImageView emojiButton;
    private RecordButton audioButton;
    private ImageView audioIv;
    private PanelSwitchHelper panelHelper;

    private ChatUiHelper(Activity activity) {
        this.activity = activity;
    }

    public static ChatUiHelper with(Activity activity) {
        return new ChatUiHelper(activity);
    }

    public ChatUiHelper bindttToSendButton(StateButton button) {
        sendButton = button;
        return this;
    }

    public ChatUiHelper bindEditText(EditText text) {
        editText = text;
        // Rechecks the buttons after every edit, including emoji inserts and deletes from the
        // panel, since those also change the Editable.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showSendOrAdd();
            }
        });
        // A tap on the box asks the panel helper for the keyboard; before bindPanelHelper the tap
        // does nothing here.
        editText.setOnClickListener(v -> {
            if (panelHelper != null) {
                panelHelper.showKeyboard(editText);
            }
        });
        // Sets the buttons at once, so text already in the box shows the send button before any
        // edit.
        showSendOrAdd();
        return this;
    }

    public ChatUiHelper bindEmojiLayout(PanelView layout) {
        emojiLayout = layout;
        return this;
    }

    public ChatUiHelper bindAddLayout(PanelView layout) {
        addLayout = layout;
        return this;
    }

    public ChatUiHelper bindToAddButton(ImageView button) {
        addButton = button;
        // addLayout is read on click, not now, so bindAddLayout may come before or after this
        // call.
        addButton.setOnClickListener(v -> togglePanel(addLayout));
        return this;
    }

    public ChatUiHelper bindToEmojiButton(ImageView button) {
        emojiButton = button;
        emojiButton.setOnClickListener(v -> togglePanel(emojiLayout));
        return this;
    }

    public ChatUiHelper bindAudioBtn(RecordButton button) {
        audioButton = button;
        return this;
    }

    public ChatUiHelper bindAudioIv(ImageView iv) {
        audioIv = iv;
        // The click reads audioButton and editText, so bindAudioBtn and bindEditText must have run
        // before the first tap; a visible record button means voice mode.
        audioIv.setOnClickListener(v -> {
            if (audioButton.getVisibility() == View.VISIBLE) {
                hideAudioButton();
                if (panelHelper != null) {
                    panelHelper.showKeyboard(editText);
                }
            } else {
                // Resets the panel state before the text box is hidden.
                if (panelHelper != null) {
                    panelHelper.resetState();
                }
                audioButton.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
                // A hidden text box counts as no text, so the add button shows in voice mode even
                // if a draft remains.
                showSendOrAdd();
            }
        });
        return this;
    }

    public ChatUiHelper bindPanelHelper(PanelSwitchHelper helper) {
        panelHelper = helper;
        return this;
    }

    /** Fills the emoji panel: one key a code point, then the delete key (id 0). */
    public ChatUiHelper bindEmojiData() {
        // Ids start at 1 so none clashes with id 0, the delete key's marker: the first code point
        // gets id 1, the 34th gets id 34.
        List<EmojiBean> keys = new ArrayList<>();
        for (int i = 0; i < EMOJIS.length; i++) {
            keys.add(new EmojiBean(i + 1, EMOJIS[i]));
        }
        // Added last, the delete key sits at position 34, the final cell of the fifth row; the
        // click handler finds it by id, not by position.
        keys.add(new EmojiBean(0, 0x232B));
        EmojiAdapter adapter = new EmojiAdapter(keys, EMOJI_COLUMNS, RecyclerView.VERTICAL);
        adapter.setOnItemClickListener((a, view, position) -> {
            EmojiBean key = keys.get(position);
            if (key.getId() == 0) {
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                // getSelectionStart is -1 when there is no cursor, so the emoji then goes at the
                // start; with a range selected it is inserted before the range, not over it.
                int at = Math.max(0, editText.getSelectionStart());
                editText.getText().insert(at, key.getUnicodeInt());
            }
        });
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, EMOJI_COLUMNS));
        grid.setAdapter(adapter);
        // Clearing first means a second call replaces the grid instead of stacking two.
        emojiLayout.removeAllViews();
        emojiLayout.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** Back to the text box (the hold-to-talk button hides). */
    public void hideAudioButton() {
        if (audioButton != null) {
            audioButton.setVisibility(View.GONE);
        }
        if (editText != null) {
            editText.setVisibility(View.VISIBLE);
        }
        showSendOrAdd();
    }

    private void togglePanel(PanelView panel) {
        if (panelHelper == null || panel == null) {
            return;
        }
        // A tap on the button of the panel that is open returns to the keyboard; any other tap
        // shows that panel.
        if (panel.getVisibility() == View.VISIBLE) {
            panelHelper.showKeyboard(editText);
        } else {
            panelHelper.showPanel(panel);
        }
    }

    /**
     * Text counts only if the box is visible and not blank after trim: "  " keeps the add button,
     * " a " shows send; each button is skipped until bound.
     */
    private void showSendOrAdd() {
        boolean hasText = editText != null && editText.getVisibility() == View.VISIBLE
            && !TextUtils.isEmpty(editText.getText().toString().trim());
        if (sendButton != null) {
            sendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
            sendButton.setEnabled(hasText);
        }
        if (addButton != null) {
            addButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
        }
    }
}
