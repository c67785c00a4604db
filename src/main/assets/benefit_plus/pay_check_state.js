// The state the last step left in this tab; a login form shown again after the login step means it failed.
(function () {
    var state = sessionStorage.getItem('bpState') || 'INIT';
    if (state === 'LOGIN_ENTERED' && document.querySelector('input[type=password]')) return 'ERROR';
    return state;
})();
