// Fills the SMS code and confirms the payment.
(function (state, code) {
    var field = document.querySelector('input[type=text], input[type=tel], input[type=number]');
    var button = document.querySelector('[type=submit], button');
    if (!field || !button) return 'ERROR';
    field.value = code;
    button.click();
    sessionStorage.setItem('bpState', 'CONFIRM_BTN_CLICKED');
    return 'CONFIRM_BTN_CLICKED';
})(%s, '%s');
