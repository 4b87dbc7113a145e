/*
 * Gives typed access to the controls of the activity_backups_setting layout: one CheckBox, two
 * RadioGroups and seven RadioButtons. The inflate overloads build the layout and pass its root to
 * bind, which looks up all ten by id in a fixed order and hands them to the private constructor;
 * bind also accepts a root inflated elsewhere. The groups and buttons are stored as separate
 * fields, each looked up from the root rather than through a group. A missing id makes bind throw
 * instead of returning a partial binding.
 */
package com.milerix.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.cc.R;

public final class ActivityBackupsSettingBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout because bind casts the root to it; exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Declared as a CheckBox, so the view under R.id.album_backup_switch must be a CheckBox or
     * subclass or bind fails with ClassCastException.
     */
    @NonNull
    public final CheckBox albumBackupSwitch;

    /**
     * Held separately from the buttons; these fields do not record which buttons sit inside which
     * group.
     */
    @NonNull
    public final RadioGroup albumChoiceGroup;

    @NonNull
    public final RadioButton allAlbumsButton;

    @NonNull
    public final RadioButton allFilesButton;

    @NonNull
    public final RadioButton allTimeButton;

    @NonNull
    public final RadioGroup fileRadioGroup;

    @NonNull
    public final RadioButton last30DaysButton;

    @NonNull
    public final RadioButton lastYearButton;

    @NonNull
    public final RadioButton selectAlbumsButton;

    @NonNull
    public final RadioButton selectFilesButton;

    /**
     * Only bind calls this, once all ten lookups have returned non-null views.
     */
    private ActivityBackupsSettingBinding(@NonNull CoordinatorLayout rootView,
                                          @NonNull CheckBox albumBackupSwitch,
                                          @NonNull RadioGroup albumChoiceGroup,
                                          @NonNull RadioButton allAlbumsButton,
                                          @NonNull RadioButton allFilesButton,
                                          @NonNull RadioButton allTimeButton,
                                          @NonNull RadioGroup fileRadioGroup,
                                          @NonNull RadioButton last30DaysButton,
                                          @NonNull RadioButton lastYearButton,
                                          @NonNull RadioButton selectAlbumsButton,
                                          @NonNull RadioButton selectFilesButton) {
        this.rootView = rootView;
        this.albumBackupSwitch = albumBackupSwitch;
        this.albumChoiceGroup = albumChoiceGroup;
        this.allAlbumsButton = allAlbumsButton;
        this.allFilesButton = allFilesButton;
        this.allTimeButton = allTimeButton;
        this.fileRadioGroup = fileRadioGroup;
        this.last30DaysButton = last30DaysButton;
        this.lastYearButton = lastYearButton;
        this.selectAlbumsButton = selectAlbumsButton;
        this.selectFilesButton = selectFilesButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBackupsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent LayoutParams and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackupsSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so LayoutInflater returns the layout root, which bind needs; the parent
        // only supplies LayoutParams for it.
        View root = inflater.inflate(R.layout.activity_backups_setting, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackupsSettingBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a failed lookup can report it by name.
        int id;
        // Order is album_backup_switch, album_choice_group, the three all_* buttons,
        // file_radio_group, last_30_days_button, last_year_button, then the two select_* buttons;
        // the first missing one ends the block. Example: if only last_year_button and
        // select_files_button are absent, the exception names last_year_button, because
        // select_files_button is never reached.
        missingId:
        {
            id = R.id.album_backup_switch;
            CheckBox albumBackupSwitch = ViewBindings.findChildViewById(rootView, id);
            if (albumBackupSwitch == null) {
                break missingId;
            }

            id = R.id.album_choice_group;
            RadioGroup albumChoiceGroup = ViewBindings.findChildViewById(rootView, id);
            if (albumChoiceGroup == null) {
                break missingId;
            }

            id = R.id.all_albums_button;
            RadioButton allAlbumsButton = ViewBindings.findChildViewById(rootView, id);
            if (allAlbumsButton == null) {
                break missingId;
            }

            id = R.id.all_files_button;
            RadioButton allFilesButton = ViewBindings.findChildViewById(rootView, id);
            if (allFilesButton == null) {
                break missingId;
            }

            id = R.id.all_time_button;
            RadioButton allTimeButton = ViewBindings.findChildViewById(rootView, id);
            if (allTimeButton == null) {
                break missingId;
            }

            id = R.id.file_radio_group;
            RadioGroup fileRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (fileRadioGroup == null) {
                break missingId;
            }

            id = R.id.last_30_days_button;
            RadioButton last30DaysButton = ViewBindings.findChildViewById(rootView, id);
            if (last30DaysButton == null) {
                break missingId;
            }

            id = R.id.last_year_button;
            RadioButton lastYearButton = ViewBindings.findChildViewById(rootView, id);
            if (lastYearButton == null) {
                break missingId;
            }

            id = R.id.select_albums_button;
            RadioButton selectAlbumsButton = ViewBindings.findChildViewById(rootView, id);
            if (selectAlbumsButton == null) {
                break missingId;
            }

            id = R.id.select_files_button;
            RadioButton selectFilesButton = ViewBindings.findChildViewById(rootView, id);
            if (selectFilesButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
            return new ActivityBackupsSettingBinding((CoordinatorLayout) rootView, albumBackupSwitch,
                    albumChoiceGroup, allAlbumsButton, allFilesButton, allTimeButton,
                    fileRadioGroup, last30DaysButton, lastYearButton, selectAlbumsButton,
                    selectFilesButton);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name of
        // the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
