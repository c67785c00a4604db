// Asks the gateway for a new SMS code: the link or button that is not the confirm button.
(function (state) {
    var buttons = document.querySelectorAll('a, [type=submit], button');
    var resend = buttons.length > 1 ? buttons[buttons.length - 1] : null;
    if (!resend) return 'ERROR';
    resend.click();
    return state;
})(%s);
