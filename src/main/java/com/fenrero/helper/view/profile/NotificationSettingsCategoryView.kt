/*
 * Shows one notification-settings category, with its title, description and one row per item, and
 * reports taps through a listener. setCategory stores the category and listener, clears the rows
 * and adds each item through addItem. updateChannels replays setCategory with the stored pair so
 * that channel rows read their system status again. Items with a channelId show an allowed or
 * denied label from PushHelper; the others show a switch image whose state and clickability come
 * from the item's value and editable flags.
 */
package com.fenrero.helper.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrero.R
import com.fenrero.databinding.NotificationSettingsCategoryBinding
import com.fenrero.databinding.NotificationSettingsValueBinding
import com.fenrero.helper.view.general.SmartOnClickListener
import com.fenrero.mvvm.model.NotificationSettingsCategory
import com.fenrero.mvvm.model.NotificationSettingsItem
import com.fenrero.push.PushHelper

class NotificationSettingsCategoryView: FrameLayout {
    interface NotificationSettingsCategoryViewListener {
        fun onNotificationSettingsItemChannelClicked(item: NotificationSettingsItem)
        fun onNotificationSettingsItemClicked(item: NotificationSettingsItem)
    }

    companion object
    
    private val binding: NotificationSettingsCategoryBinding
    
    /**
     * Kept only so that updateChannels can rebuild with the same data; it is null until
     * setCategory is first called.
     */
    private var category: NotificationSettingsCategory? = null
    private var listener: NotificationSettingsCategoryViewListener? = null
    
    constructor(context: Context): super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.notification_settings_category,
            this,
            true
        )
    }
    
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.notification_settings_category,
            this,
            true
        )
    }
    
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.notification_settings_category,
            this,
            true
        )
    }
    
    /**
     * Replaces all item rows on each call rather than appending to them; null entries in values
     * are skipped by addItem.
     */
    fun setCategory(category: NotificationSettingsCategory, listener: NotificationSettingsCategoryViewListener?) {
        this.category = category
        this.listener = listener
        
        binding.settingsCategoryTitle.text = category.title
        binding.settingsCategoryDescription.text = category.description
        binding.settingsCategoryValuesContainer.removeAllViews()
        category.values?.let { values ->
            for (value in values) {
                addItem(value)
            }
        }
    }
    
    fun updateChannels() {
        // Does nothing before the first setCategory call.
        category?.let { setCategory(it, listener) }
    }
    
    /**
     * Builds one row for item and appends it to the values container; a null item adds nothing.
     */
    private fun addItem(item: NotificationSettingsItem?) {
        if (item == null) return
        
        val itemBinding = DataBindingUtil.inflate<NotificationSettingsValueBinding>(
            LayoutInflater.from(context),
            R.layout.notification_settings_value,
            null,
            false
        )
        itemBinding.settingsItemValueLabel.text = item.label
        
        // Channel items replace the switch with a text status and, once added, always respond to
        // taps with the channel callback.
        if (item.channelId != null) {
            itemBinding.settingsItemChannelStatus.visibility = VISIBLE
            itemBinding.settingsItemValueSwitchBtn.visibility = GONE
            
            val notificationsEnabled = PushHelper.areNotificationsEnabled(context)
            // If PushHelper gives no answer for the channel, the method returns here, before
            // addView, so this item gets no row at all.
            val channelEnabled = PushHelper.isNotificationChannelEnabled(context, item.channelId ?: "") ?: return
            // Allowed needs both app-level notifications and this channel to be on; for example,
            // notifications on but the channel off shows denied.
            if (notificationsEnabled && channelEnabled) {
                itemBinding.settingsItemChannelStatus.text = context.getString(R.string.allowed)
            } else {
                itemBinding.settingsItemChannelStatus.text = context.getString(R.string.denied)
            }

            itemBinding.settingsItemValue.isFocusable = true
            itemBinding.settingsItemValue.isClickable = true
            itemBinding.settingsItemValue.setOnClickListener(object: SmartOnClickListener() {
                override fun onSmartClick(v: View?) { listener?.onNotificationSettingsItemChannelClicked(item) }
            })
        } else {
            itemBinding.settingsItemChannelStatus.visibility = GONE
            itemBinding.settingsItemValueSwitchBtn.visibility = VISIBLE
            // There are three images: value on and editable, value on but not editable, and value
            // off whether editable or not. The content description tracks only on or off.
            if (item.value) {
                if (item.editable) {
                    itemBinding.settingsItemValueSwitchBtn.setImageResource(R.drawable.settings_switch_on)
                } else {
                    itemBinding.settingsItemValueSwitchBtn.setImageResource(R.drawable.settings_switch_always_on)
                }
                itemBinding.settingsItemValueSwitchBtn.contentDescription = context.getString(R.string.cd_switch_on)
            } else {
                itemBinding.settingsItemValueSwitchBtn.setImageResource(R.drawable.settings_switch_off)
                itemBinding.settingsItemValueSwitchBtn.contentDescription = context.getString(R.string.cd_switch_off)
            }
            // A non-editable item takes no focus, clicks or listener, so only editable items reach
            // onNotificationSettingsItemClicked.
            itemBinding.settingsItemValue.isFocusable = item.editable
            itemBinding.settingsItemValue.isClickable = item.editable
            if (item.editable) {
                itemBinding.settingsItemValue.setOnClickListener(object : SmartOnClickListener() {
                    override fun onSmartClick(v: View?) { listener?.onNotificationSettingsItemClicked(item) }
                })
            } else {
                itemBinding.settingsItemValue.setOnClickListener(null)
            }
        }
        
        // The row is added last, so the early returns above leave the container without this row.
        binding.settingsCategoryValuesContainer.addView(itemBinding.root)
    }
}
