/*
 * Represents one reservation with its status, time, seats, note, user, restaurant and rejection
 * reason; getStatusLabel turns the status into display text, a color and an icon using the
 * application context's resources. Reservations and ReservationWrapper wrap a list or a single
 * reservation, and Restaurant with Coordinates describes the venue.
 */
package com.fenrero.mvvm.model;

import android.content.Context;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.mvvm.model.rest.ReservationService;

import java.util.List;

public class Reservation
{
    /**
     * Recognised status strings; getStatusLabel compares getStatus against them and treats
     * anything else as unsupported.
     */
    public static final String STATUS_WAITING = "waiting";
    public static final String STATUS_CONFIRMED = "confirmed";
    public static final String STATUS_REJECTED = "rejected";
    public static final String STATUS_CANCELED = "canceled";

    private String id;
    private String note;
    private String status;
    private String reservationTime;
    private long seats;
    private ReservationService.CreateParams.User user;
    private Reservation.Restaurant restaurant;
    private String rejectedReason;

    public String getId()
    {
        return id;
    }

    public String getStatus()
    {
        return status;
    }

    public String getReservationTime()
    {
        return reservationTime;
    }

    public long getSeats()
    {
        return seats;
    }

    public String getNote()
    {
        return note;
    }

    public String getRejectedReason()
    {
        return rejectedReason;
    }

    public ReservationService.CreateParams.User getUser()
    {
        return user;
    }

    public Restaurant getRestaurant()
    {
        return restaurant;
    }

    /**
     * Picks label, color and icon by exact, case-sensitive string match on the status; each call
     * resolves the resources again.
     */
    public StatusLabel getStatusLabel(Context applicationContext)
    {
        if (STATUS_WAITING.equals(getStatus()))
        {
            return new StatusLabel(applicationContext.getResources().getString(R.string.reservation_status_waiting), applicationContext.getResources().getColor(R.color.pumpkin_500), R.drawable.ic_reservation_status_waiting);
        }
        else if (STATUS_CONFIRMED.equals(getStatus()))
        {
            return new StatusLabel(applicationContext.getResources().getString(R.string.reservation_status_confirmed), applicationContext.getResources().getColor(R.color.colorAccent), R.drawable.ic_reservation_status_confirmed);
        }
        else if (STATUS_REJECTED.equals(getStatus()))
        {
            // Rejected and canceled share the same color and error icon and differ only in their
            // text.
            return new StatusLabel(applicationContext.getResources().getString(R.string.reservation_status_rejected), applicationContext.getResources().getColor(R.color.tomato_500), R.drawable.ic_reservation_status_error);
        }
        else if (STATUS_CANCELED.equals(getStatus()))
        {
            return new StatusLabel(applicationContext.getResources().getString(R.string.reservation_status_canceled), applicationContext.getResources().getColor(R.color.tomato_500), R.drawable.ic_reservation_status_error);
        }
        else
        {
            // An unknown or null status is not thrown; it is logged as non-fatal and the method
            // still returns a label.
            A.logNonFatalException(new RuntimeException("Unsupported reservation status (" + getStatus() + ")."));
            // Fallback with an empty label, a neutral color and the error icon, so the caller
            // always gets a label to show.
            return new StatusLabel("", applicationContext.getResources().getColor(R.color.neutral_900), R.drawable.ic_reservation_status_error);
        }
    }

    /**
     * Immutable result of getStatusLabel: resolved text, a resolved color value and an icon
     * resource id.
     */
    public static class StatusLabel
    {
        private final String label;
        private final int labelColor;
        private final int iconResId;

        public StatusLabel(String label, int labelColor, int iconResId)
        {
            this.label = label;
            this.labelColor = labelColor;
            this.iconResId = iconResId;
        }

        public String getLabel()
        {
            return label;
        }

        public int getLabelColor()
        {
            return labelColor;
        }

        public int getIconResId()
        {
            return iconResId;
        }
    }

    /**
     * Holds a list of reservations; nothing here assigns it, so it may be null.
     */
    public static class Reservations
    {
        private List<Reservation> reservations;

        public List<Reservation> getReservations()
        {
            return reservations;
        }
    }

    /**
     * Holds a single reservation; nothing here assigns it.
     */
    public static class ReservationWrapper
    {
        private Reservation reservation;

        public Reservation getReservation()
        {
            return reservation;
        }
    }

    /**
     * Venue details attached to a reservation; a separate type from the Restaurant that
     * InitRequest takes.
     */
    public static class Restaurant
    {
        private String id;
        private String name;
        private String address;
        private String phone;
        private Coordinates coordinates;

        public String getId()
        {
            return id;
        }

        public String getName()
        {
            return name;
        }

        public String getAddress()
        {
            return address;
        }

        public String getPhone()
        {
            return phone;
        }

        public Coordinates getCoordinates()
        {
            return coordinates;
        }
    }

    public static class Coordinates
    {
        private double latitude;
        private double longitude;

        public double getLatitude()
        {
            return latitude;
        }

        public double getLongitude()
        {
            return longitude;
        }
    }
}
