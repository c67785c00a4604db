package com.fenrero.mvvm.model;

import java.util.List;
import java.util.Map;

/**
 * Suggestions for a search query, grouped in categories.
 */
public class RestaurantsSuggest {

    private List<RestaurantsSuggestCategory> categories;

    public List<RestaurantsSuggestCategory> getCategories() {
        return categories;
    }

    /**
     * behavior is search, searchWithZoom or restaurant; other categories are not shown.
     */
    public static class RestaurantsSuggestCategory {
        private String label;
        private String behavior;
        private List<RestaurantsSuggestItem> items;

        public String getLabel() {
            return label;
        }

        public String getBehavior() {
            return behavior;
        }

        public List<RestaurantsSuggestItem> getItems() {
            return items;
        }
    }

    /**
     * searchParams are sent back unchanged as the query of the search they stand for.
     */
    public static class RestaurantsSuggestItem {
        private String label;
        private String iconUrl;
        private String restaurantId;
        private Float distance;
        private Map<String, String> searchParams;

        public String getLabel() {
            return label;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getRestaurantId() {
            return restaurantId;
        }

        public Float getDistance() {
            return distance;
        }

        public Map<String, String> getSearchParams() {
            return searchParams;
        }
    }
}
