/*
 * Reduces a list of saved cards to one display entry per physical card. Credit cards with matching
 * masked numbers are grouped, and each group shows one active card, picked by the allowed payment
 * methods in the order PAYU_CARD, CARD, ADYEN_CARD, or else the group's first card. The Google Pay
 * card comes first in the result, then the grouped credit cards in HashMap order, then each
 * non-credit card as its own entry.
 */
package com.fenrero.helper;

import com.fenrero.analytics.A;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Card;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CardMerger {

    /**
     * A display entry: the active card, its formatted number, and the ids of every card it stands
     * for.
     */
    public static class MergedCards {

        public final Card activeCard;
        public final String formattedNumber;
        public final List<String> allCardsIds;

        /**
         * A lone card lists only its own id.
         */
        public MergedCards(Card activeCard) {
            this(activeCard, null);
        }

        public MergedCards(Card activeCard, List<Card> allCards) {
            this.formattedNumber = activeCard.getFormattedNumber();
            this.activeCard = activeCard;

            this.allCardsIds = new LinkedList<>();

            if (allCards != null) {
                this.allCardsIds.addAll(Utils.map(allCards, (c, i) -> c.getId()));

            } else {
                this.allCardsIds.add(activeCard.getId());
            }
        }
    }

    public static List<MergedCards> mergeCards(List<Card> cards, List<String> allowedPaymentMethods) {
        List<MergedCards> result = new ArrayList<>();
        Map<String, List<Card>> grouped = new HashMap<>();

        List<MergedCards> nonCreditCards = new LinkedList<>();
        Card gpayCard = null;

        // pogrupuj karty po numerze
        cardsLoop: for (Card card : cards) {
            if (card.isGooglePay()) {
                // If several Google Pay cards appear, only the last one is kept.
                gpayCard = card;
                continue;
            }

            if (!card.isAnyCreditCard()) {
                nonCreditCards.add(new MergedCards(card));

            } else {
                // A card joins the first existing group whose key matches by equalsCardNumber; the
                // key is the number of the card that opened the group.
                for (String gnum : grouped.keySet()) {
                    if (equalsCardNumber(gnum, card.getNumber())) {
                        grouped.get(gnum).add(card);
                        continue cardsLoop;
                    }
                }

                List<Card> cardList = new LinkedList<>();
                cardList.add(card);
                grouped.put(card.getNumber(), cardList);
            }
        }

        MergedCards mergedGpayCard = gpayCard != null ? new MergedCards(gpayCard) : null;

        // z listy po numerach kart, wybierz główną kartę
        List<MergedCards> mergedCards = new LinkedList<>();

        for (List<Card> cardList : grouped.values()) {
            Card activeCard = null;

            // no allowed payment methods
            if (allowedPaymentMethods == null) {
                // With no allowed methods the first card wins. Because activeCard is then set, the
                // contains calls below are short-circuited and never touch the null list.
                activeCard = cardList.get(0);
            }

            // payu
            if (activeCard == null && allowedPaymentMethods.contains("PAYU_CARD")) {
                for (Card card : cardList) {
                    if (card.isPayU()) {
                        activeCard = card;
                        break;
                    }
                }
            }

            // card
            if (activeCard == null && allowedPaymentMethods.contains("CARD")) {
                for (Card card : cardList) {
                    if (card.getPaymentMethod().equals("CARD")) {
                        activeCard = card;
                        break;
                    }
                }
            }

            // adyen
            if (activeCard == null && allowedPaymentMethods.contains("ADYEN_CARD")) {
                for (Card card : cardList) {
                    if (card.isAdyen()) {
                        activeCard = card;
                        break;
                    }
                }
            }

            // default
            if (activeCard == null) {
                // Used when no card in the group matches an allowed method, for example when the
                // allowed methods are ["CARD"] and the group holds only PayU cards.
                activeCard = cardList.get(0);
            }

            mergedCards.add(new MergedCards(activeCard, cardList));
        }

        if (mergedGpayCard != null) {
            result.add(mergedGpayCard);
        }

        result.addAll(mergedCards);
        result.addAll(nonCreditCards);

        return result;
    }

    private CardMerger() { }

    /**
     * Compares masked numbers by their first and last runs of digits: the first runs must be
     * prefixes of one another and the last runs suffixes of one another. For "411111******1234"
     * and "4111********1234" the runs are 411111/1234 and 4111/1234, so the numbers match.
     */
    private static boolean equalsCardNumber(String gnum, String number) {
        try {
            String[] par = gnum.split("[^\\d]");
            String f0 = par[0];
            String l0 = par[par.length-1];

            par = number.split("[^\\d]");
            String f1 = par[0];
            String l1 = par[par.length-1];

            // If a first run and a last run are both empty, the startsWith and endsWith tests
            // would pass on empty strings, so this case is rejected. Because split drops trailing
            // empty strings, a number ending in mask characters reuses its first run as its last
            // run; "411111******" gives 411111 for both.
            if ((f0.isEmpty() || f1.isEmpty()) && (l0.isEmpty() || l1.isEmpty())) {
                return false;
            }

            return (f0.startsWith(f1) || f1.startsWith(f0)) && (l0.endsWith(l1) || l1.endsWith(l0));

        } catch (Exception e) {
            // A number made only of separators splits into an empty array, and a null number
            // throws; both end here and count as no match.
            A.logNonFatalException(e);
        }

        return false;
    }
}
