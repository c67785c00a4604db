/*
 * Shows a plain dialog listing reservation time slots, greys out slots whose seat count cannot
 * hold the requested party, and hands the tapped slot to a listener before closing. The
 * constructor builds the dialog and its bound layout. show stores the seat count, attaches a fresh
 * RecyclerItemAdapter that calls back into this class to bind rows and handle clicks, and displays
 * the dialog. dismiss closes the dialog and clears its reference, so each instance serves one
 * show-dismiss cycle.
 */
package com.fenrero.mvvm.view.reservations;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrero.R;
import com.fenrero.databinding.SlotSelectBinding;
import com.fenrero.databinding.SlotSelectItemBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RecyclerAdapterListener;
import com.fenrero.helper.view.general.RecyclerItemAdapter;
import com.fenrero.helper.view.general.RecyclerItemTag;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.ReservationBuilder;
import com.fenrero.mvvm.model.ReservationSlots;

import java.util.List;

public class SlotSelectDialog implements RecyclerAdapterListener<SlotSelectItemBinding, ReservationSlots.Slot> {

    public interface SlotSelectDialogListener {
        void onSlotSelected(ReservationSlots.Slot slot);
    }

    private final SlotSelectBinding binding;
    private Dialog dialog;
    private int selectedSeats;
    private final SlotSelectDialogListener listener;

    public SlotSelectDialog(Context context, SlotSelectDialogListener listener) {
        this.listener = listener;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.slot_select, null, false);
        dialog.setContentView(binding.getRoot());

        // Width comes from ViewUtils with a 0.98f portion and the height wraps the content; the
        // window is sized after setContentView.
        int width = ViewUtils.getPortraitScreenWidthPortion(context, 0.98f);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View[] getItemClickableViews(SlotSelectItemBinding itemBinding) {
        return new View[]{itemBinding.root};
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.slot_select_item;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Ids are reported as unstable, so this constant value is not used as an identity.
     */
    @Override
    public long getItemId(ReservationSlots.Slot dataItem, int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(SlotSelectItemBinding binding, ReservationSlots.Slot dataItem, int position) {
        boolean enabled;
        // A slot is selectable when its seats are unlimited or at least the requested count; for
        // example, a slot with 4 seats and selectedSeats 6 is disabled, and its note shows the
        // limit string with 4.
        if (dataItem.getSeats() != ReservationBuilder.SEATS_UNLIMITED && dataItem.getSeats() < selectedSeats) {
            enabled = false;
        } else {
            enabled = true;
        }

        binding.time.setText(dataItem.getStart());
        Resources res = dialog.getContext().getResources();

        // The seat-limit message takes precedence over the slot's own note, and the note is hidden
        // when neither applies so recycled rows don't keep old text.
        if (!enabled) {
            binding.note.setVisibility(View.VISIBLE);
            binding.note.setText(res.getString(R.string.restu_seats_limit, dataItem.getSeats()));
        } else if (!TextUtils.isEmpty(dataItem.getNote())) {
            binding.note.setVisibility(View.VISIBLE);
            binding.note.setText(dataItem.getNote());
        } else {
            binding.note.setVisibility(View.GONE);
        }

        if (enabled) {
            binding.time.setTextColor(res.getColor(R.color.neutral_900));
            binding.note.setTextColor(res.getColor(R.color.neutral_900));
        } else {
            binding.time.setTextColor(res.getColor(R.color.neutral_500));
            binding.note.setTextColor(res.getColor(R.color.neutral_500));
        }

        // Rows alternate between neutral_100 and neutral_200 by position; enabled rows get the
        // ripple drawable while disabled rows get the flat colour, so only selectable rows show
        // touch feedback.
        if (position % 2 == 0) {
            if (enabled) {
                binding.root.setBackgroundResource(R.drawable.neutral_100_bg_ripple);
            } else {
                binding.root.setBackgroundResource(R.color.neutral_100);
            }
        } else {
            if (enabled) {
                binding.root.setBackgroundResource(R.drawable.neutral_200_bg_ripple);
            } else {
                binding.root.setBackgroundResource(R.color.neutral_200);
            }
        }

        // Only enabled rows receive a tag with the position and slot.
        if (enabled) {
            binding.root.setTag(new RecyclerItemTag(position, dataItem));
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(int viewId, int position, ReservationSlots.Slot item) {
        // Selection closes the dialog right after the listener runs, so the listener must not
        // expect the dialog to stay open.
        listener.onSlotSelected(item);
        dismiss();
    }

    void show(List<ReservationSlots.Slot> slots, int selectedSeats) {
        // selectedSeats has to be stored before setData, because binding rows reads it to decide
        // which slots are enabled.
        this.selectedSeats = selectedSeats;

        LinearLayoutManager layoutManager = new LinearLayoutManager(dialog.getContext(), RecyclerView.VERTICAL, false);
        binding.itemsRecyclerView.setLayoutManager(layoutManager);
        RecyclerItemAdapter adapter = new RecyclerItemAdapter<>(this);
        binding.itemsRecyclerView.setAdapter(adapter);
        adapter.setData(slots);

        binding.cancelBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View view) {
                SlotSelectDialog.this.dismiss();
            }
        });

        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
        dialog = null;
    }


}
