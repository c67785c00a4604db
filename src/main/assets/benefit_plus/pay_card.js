// Card payment: card number and its button, then the page asking for the SMS code, then back to the e-shop.
(function (state, card) {
    var field = document.querySelector('input[type=text], input[type=tel], input[type=number]');
    var button = document.querySelector('[type=submit], button');
    var next = function (s) { sessionStorage.setItem('bpState', s); return s; };
    if (state === 'INIT') {
        if (!field || !button) return 'ERROR';
        field.value = card;
        button.click();
        return next('CARD_BTN_CLICKED');
    }
    if (state === 'CARD_BTN_CLICKED') return field ? next('CARD_ENTERED') : 'ERROR';
    if (state === 'CONFIRM_BTN_CLICKED') {
        if (!button) return 'ERROR';
        button.click();
        return next('BACK_TO_ESHOP_BTN_CLICKED');
    }
    return state;
})(%s, '%s');
