/*
 * Holds the available reservation slots with a note; each Slot trims its times to hours and
 * minutes and caps its seat count.
 */
package com.fenrero.mvvm.model;

import java.util.List;

public class ReservationSlots
{
    private List<Slot> slots;
    private String note;

    public List<Slot> getSlots()
    {
        return slots;
    }

    public String getNote()
    {
        return note;
    }

    public static class Slot
    {
        private String id;
        private String note;
        private String start;
        private String end;
        /**
         * Defaults to -1, which counts as unlimited, when no value is set.
         */
        private Long seats = -1L;

        public String getId()
        {
            return id;
        }

        public String getNote()
        {
            return note;
        }

        public String getStart()
        {
            return formatSlotTime(start);
        }

        public String getEnd()
        {
            return formatSlotTime(end);
        }

        /**
         * Returns -1 for unlimited (null or negative) seats, otherwise the count capped at
         * SEATS_MAX, e.g. 350 gives 200 and 8 gives 8.
         */
        public int getSeats()
        {
            if (isSeatsUnlimited())
            {
                return -1;
            }
            else
            {
                return (int) Math.min(seats, ReservationBuilder.SEATS_MAX);
            }
        }

        private boolean isSeatsUnlimited()
        {
            return seats == null || seats < 0;
        }

        /**
         * Keeps the first two colon-separated parts when there are exactly three, e.g. "18:30:00"
         * becomes "18:30"; any other shape, such as "18:30", is returned unchanged.
         */
        private String formatSlotTime(String slot)
        {
            String[] split = slot.split(":");
            if (split.length == 3)
            {
                StringBuilder sb = new StringBuilder();
                sb.append(split[0]).append(":").append(split[1]);
                return sb.toString();
            }
            else
            {
                return slot;
            }
        }
    }
}
