/*
 * Serves one PUT feedback endpoint in two ways. sendRating posts per-category star rates for a
 * payment and gets back rating categories with their tags. sendFeedback posts free text with the
 * chosen tag ids and gets back nothing. RatingParams is built with a payment id, then filled
 * through setRates, and getRate reads a single category back out of it. Four fixed category ids
 * label each rate.
 */
package com.fenrero.mvvm.model.rest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface FeedbackService {
    /**
     * These ids are sent verbatim as each Rate's categoryId, and getRate matches them with equals.
     */
    String FOOD_CATEGORY_ID = "c0aa6719-e7fc-409f-99ba-efb14e795374";
    String SERVICE_CATEGORY_ID = "abc500e6-6e78-43df-8f27-bc963b5b361f";
    String AMBIENCE_CATEGORY_ID = "25a31797-e2cb-42a8-b70d-6733ef7cc4e3";
    String DEAL_CATEGORY_ID = "0009e196-fce5-450e-8048-b3dfb4184e2b";

    /**
     * Uses the same method and path as sendFeedback; the two differ only in body shape and in the
     * response type expected.
     */
    @PUT("feedback")
    Call<RatingResult> sendRating(@Header("Authorization") String authHeader, @Body RatingParams ratingParams);

    @PUT("feedback")
    Call<Void> sendFeedback(@Header("Authorization") String authHeader, @Body FeedbackParams feedbackParams);

    class RatingParams {

        // region Attributes

        private List<Rate> rates = null;
        private long paymentId;

        // endregion

        // region Constructor

        public RatingParams(long paymentId) {
            this.paymentId = paymentId;
        }

        // endregion

        // region Getters & Setters

        public long getPaymentId() {
            return paymentId;
        }

        public void setPaymentId(long paymentId) {
            this.paymentId = paymentId;
        }

        public List<Rate> getRates() {
            return rates;
        }

        public void setRates(List<Rate> rates) {
            this.rates = rates;
        }

        /**
         * Replaces any previous rates with a new list. A value of zero or below becomes null,
         * which means unrated. Example: setRates(4, 0, 5, null) yields three entries: food 4,
         * service null and ambience 5, with no deal entry.
         */
        public void setRates(int foodRate, int serviceRate, int ambienceRate, Integer dealRate) {
            rates = new LinkedList<>();

            Rate foodRateModel = new Rate();
            foodRateModel.setCategoryId(FOOD_CATEGORY_ID);
            foodRateModel.setRate(foodRate > 0 ? foodRate : null);
            rates.add(foodRateModel);

            Rate serviceRateModel = new Rate();
            serviceRateModel.setCategoryId(SERVICE_CATEGORY_ID);
            serviceRateModel.setRate(serviceRate > 0 ? serviceRate : null);
            rates.add(serviceRateModel);

            Rate ambienceRateModel = new Rate();
            ambienceRateModel.setCategoryId(AMBIENCE_CATEGORY_ID);
            ambienceRateModel.setRate(ambienceRate > 0 ? ambienceRate : null);
            rates.add(ambienceRateModel);

            // A null dealRate leaves the deal category out altogether, whereas 0 adds a deal entry
            // whose rate is null.
            if (dealRate != null) {
                Rate dealRateModel = new Rate();
                dealRateModel.setCategoryId(DEAL_CATEGORY_ID);
                dealRateModel.setRate(dealRate > 0 ? dealRate : null);
                rates.add(dealRateModel);
            }
        }

        /**
         * Returns 0 in three cases: the list was never set, no entry has that category, or the
         * first matching entry is unrated. After the example above, getRate(SERVICE_CATEGORY_ID)
         * and getRate(DEAL_CATEGORY_ID) both give 0.
         */
        public int getRate(String categoryId) {
            if (rates == null)
                return 0;

            for (Rate r : rates) {
                // Each Rate must carry a non-null categoryId, because equals is called on it. Only
                // the first entry with a given id counts.
                if (r.getCategoryId().equals(categoryId)) {
                    return r.getRate() != null ? r.getRate() : 0;
                }
            }

            return 0;
        }

        // endregion

        public class Rate {

            // region Attributes

            private String categoryId;
            /**
             * Boxed so that null can stand for "not rated" in the request.
             */
            private Integer rate;

            // endregion

            // region Getter & Setter

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public Integer getRate() {
                return rate;
            }

            public void setRate(Integer rate) {
                this.rate = rate;
            }

            // endregion

        }
    }

    /**
     * The body returned by sendRating, listing categories together with the tags a user can pick
     * within each one.
     */
    class RatingResult {

        // region Attributes

        private List<Category> categories;

        // endregion

        // region Getter

        public List<Category> getCategories() {
            return categories;
        }

        // endregion

        public class Category {

            // region Attributes

            private String name;
            private List<Tag> tags;

            // endregion

            // region Getters

            public String getName() {
                return name;
            }

            public List<Tag> getTags() {
                return tags;
            }

            // endregion

        }

        public class Tag {

            // region Attributes

            private String id;
            private String title;

            /**
             * Maps the JSON key "positive" onto this field.
             */
            @SerializedName("positive")
            private boolean isPositive;

            // endregion

            // region Getters

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isPositive() {
                return isPositive;
            }

            // endregion

        }
    }

    /**
     * The body sent by sendFeedback: a payment id, free text and the ids of the selected tags.
     */
    class FeedbackParams {

        // region Attributes

        private long paymentId;
        private String feedback;
        private List<String> tagIds;

        // endregion

        // region Constructor

        public FeedbackParams(long paymentId, String feedback, String ...tagIds) {
            this.paymentId = paymentId;
            this.feedback = feedback;
            // Passing no tags, or a null array, gives an empty growable ArrayList. Otherwise
            // Arrays.asList wraps the given array as a fixed-size list that stays backed by that
            // array.
            if (tagIds != null && tagIds.length > 0) {
                this.tagIds = Arrays.asList(tagIds);
            }
            else {
                this.tagIds = new ArrayList<>();
            }
        }
        // endregion

        // region Getters & Setters

        public long getPaymentId() {
            return paymentId;
        }

        public void setPaymentId(long paymentId) {
            this.paymentId = paymentId;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public List<String> getTagIds() {
            return tagIds;
        }

        public void setTagIds(List<String> tagIds) {
            this.tagIds = tagIds;
        }

        // endregion

    }
}
