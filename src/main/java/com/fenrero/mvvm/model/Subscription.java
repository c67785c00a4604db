package com.fenrero.mvvm.model;

import com.fenrero.mvvm.model.rest.SubscriptionService;

import java.util.List;

public class Subscription {

    private String id;

    /**
     * A bill with subscription info sets up a subscription of its type, which must be one of the
     * variants the subscription list knows. Bills without subscription info always pass.
     */
    public static boolean checkSubscriptions(List<Bill> bills) {
        for (Bill bill : bills) {
            Bill.SubscriptionInfo subscriptionInfo = bill.getSubscriptionInfo();
            if (subscriptionInfo != null
                    && !SubscriptionService.VARIANT_REGULLAR.equals(subscriptionInfo.getType())
                    && !SubscriptionService.VARIANT_IRREGULLAR.equals(subscriptionInfo.getType())) {
                return false;
            }
        }
        return true;
    }

    public String getId() {
        return id;
    }

    public static class SubscriptionWrapper {
        private Subscription subscription;

        public Subscription getSubscription() {
            return subscription;
        }
    }
}
