// Enables the page's buttons again, for finishing by hand.
(function () {
    var buttons = document.querySelectorAll('[disabled]');
    for (var i = 0; i < buttons.length; i++) buttons[i].disabled = false;
    return buttons.length;
})();
