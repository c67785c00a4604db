/*
 * Collects the user's choices while making a reservation: the config, a date, a seat count, the
 * available slots, a chosen slot and a note, and finally the reservation that was created.
 * getMaxSeats reads whatever slots are held at the time, so it reports 0 until setSlots has
 * supplied some with seat counts.
 */
package com.fenrero.mvvm.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.mvvm.model.rest.ReservationService;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

public class ReservationBuilder
{
    /**
     * Seat limits; SEATS_MAX matches the cap Slot.getSeats applies, and SEATS_UNLIMITED matches
     * the -1 it returns for an unlimited slot.
     */
    public static final int SEATS_DEFAULT = 2;
    public static final int SEATS_MIN = 1;
    public static final long SEATS_MAX = 200;
    public static final long SEATS_UNLIMITED = -1;
    private final ReservationService.ConfigResponse config;
    private Calendar selectedDate;
    private int selectedSeats;
    private List<ReservationSlots.Slot> slots;
    private ReservationSlots.Slot selectedSlot = null;
    private String note;
    private Reservation createdReservation;

    /**
     * Starts with an empty slot list and two seats; date, slot, note and created reservation stay
     * null until set.
     */
    public ReservationBuilder(@NonNull ReservationService.ConfigResponse config)
    {
        this.config = config;
        slots = new LinkedList<>();
        selectedSeats = SEATS_DEFAULT;
    }

    public ReservationService.ConfigResponse getConfig()
    {
        return config;
    }

    @Nullable
    public Calendar getSelectedDate()
    {
        return selectedDate;
    }

    public void setSelectedDate(Calendar selectedDate)
    {
        this.selectedDate = selectedDate;
    }

    public int getSelectedSeats()
    {
        return selectedSeats;
    }

    public void setSelectedSeats(int selectedSeats)
    {
        this.selectedSeats = selectedSeats;
    }

    @Nullable
    public ReservationSlots.Slot getSelectedSlot()
    {
        return selectedSlot;
    }

    public void setSelectedSlot(@Nullable ReservationSlots.Slot selectedSlot)
    {
        this.selectedSlot = selectedSlot;
    }

    public List<ReservationSlots.Slot> getSlots()
    {
        return slots;
    }

    /**
     * Null empties the list currently held, which may be one a caller passed earlier; non-null
     * replaces it with the caller's own list, not a copy.
     */
    public void setSlots(@Nullable List<ReservationSlots.Slot> slots)
    {
        if (slots == null) this.slots.clear();
        else this.slots = slots;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    @Nullable
    public Reservation getCreatedReservation()
    {
        return createdReservation;
    }

    public void setCreatedReservation(Reservation createdReservation)
    {
        this.createdReservation = createdReservation;
    }

    /**
     * Largest seat count among the slots, starting from 0. Example: slots with 4, -1 and 12 seats
     * give 12; unlimited slots report -1 and never raise the maximum, so only unlimited slots, or
     * none, give 0.
     */
    public int getMaxSeats()
    {
        int maxSeats = 0;
        for (ReservationSlots.Slot slot : slots)
        {
            if (slot.getSeats() > maxSeats)
            {
                maxSeats = slot.getSeats();
            }
        }

        return maxSeats;
    }
}
