/*
 * Builds a compact badge record (id, name, logo URL and an unread-story flag) from either a full
 * Restaurant or a RestaurantItem, and defines a page of such badges with a link to the next page.
 * Both constructors fill the same StoryBadgeRestaurant fields through its setters and copy the
 * unread flag from the source.
 */
package com.fenrero.mvvm.model;

import java.util.List;

public class StoryBadge {

    private StoryBadgeRestaurant restaurant;
    private boolean hasUnreadStory;

    /**
     * Builds the badge from the full model, where the logo sits inside the profile. A null profile
     * gives a null logo URL instead of an exception, but a null restaurantFull itself throws.
     */
    public StoryBadge(Restaurant restaurantFull) {
        StoryBadgeRestaurant restaurant = new StoryBadgeRestaurant();
        restaurant.setId(restaurantFull.getId());
        restaurant.setName(restaurantFull.getName());
        restaurant.setLogoUrl(restaurantFull.getProfile() != null ? restaurantFull.getProfile().getLogoUrl() : null);
        this.setRestaurant(restaurant);
        this.setHasUnreadStory(restaurantFull.hasUnreadStory());
    }

    /**
     * The list item carries the logo URL directly, so no profile check is needed. The two
     * permission flags are left false, exactly as in the other constructor.
     */
    public StoryBadge(RestaurantItem restaurantItem) {
        StoryBadgeRestaurant restaurant = new StoryBadgeRestaurant();
        restaurant.setId(restaurantItem.getId());
        restaurant.setName(restaurantItem.getName());
        restaurant.setLogoUrl(restaurantItem.getLogoUrl());
        this.setRestaurant(restaurant);
        this.setHasUnreadStory(restaurantItem.hasUnreadStory());
    }

    public StoryBadgeRestaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(StoryBadgeRestaurant restaurant) {
        this.restaurant = restaurant;
    }

    public boolean hasUnreadStory() {
        return hasUnreadStory;
    }

    public void setHasUnreadStory(boolean hasUnreadStory) {
        this.hasUnreadStory = hasUnreadStory;
    }

    public static class StoryBadgeRestaurant {

        private String id;
        private String name;
        private String logoUrl;
        /**
         * Neither constructor sets these two flags, so they read false until setCanBeUnfollowed or
         * setCanBeOpened is called.
         */
        private boolean canBeUnfollowed;
        private boolean canBeOpened;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public boolean canBeUnfollowed() {
            return canBeUnfollowed;
        }

        public void setCanBeUnfollowed(boolean canBeUnfollowed) {
            this.canBeUnfollowed = canBeUnfollowed;
        }

        public boolean canBeOpened() {
            return canBeOpened;
        }

        public void setCanBeOpened(boolean canBeOpened) {
            this.canBeOpened = canBeOpened;
        }
    }

    /**
     * One page of badges, with pagination data for fetching the following page.
     */
    public static class StoryBadges {

        private List<StoryBadge> items;
        private StoryBadgePagination pagination;

        public List<StoryBadge> getItems() {
            return items;
        }

        public void setItems(List<StoryBadge> items) {
            this.items = items;
        }

        public StoryBadgePagination getPagination() {
            return pagination;
        }

        public void setPagination(StoryBadgePagination pagination) {
            this.pagination = pagination;
        }
    }

    public static class StoryBadgePagination {

        /**
         * The URL of the next page as given by the data; this class does not build or check it.
         */
        private String nextPageUrl;

        public String getNextPageUrl() {
            return nextPageUrl;
        }

        public void setNextPageUrl(String nextPageUrl) {
            this.nextPageUrl = nextPageUrl;
        }
    }
}
