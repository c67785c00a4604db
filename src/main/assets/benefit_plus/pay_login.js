// Login payment: name and password, then the confirm button, then back to the e-shop.
(function (state, login, pwd) {
    var name = document.querySelector('input[type=text], input[type=email]');
    var password = document.querySelector('input[type=password]');
    var button = document.querySelector('[type=submit], button');
    var next = function (s) { sessionStorage.setItem('bpState', s); return s; };
    if (!button) return 'ERROR';
    if (state === 'INIT') {
        if (!name || !password) return 'ERROR';
        name.value = login;
        password.value = pwd;
        button.click();
        return next('LOGIN_ENTERED');
    }
    if (state === 'LOGIN_ENTERED') {
        button.click();
        return next('CONFIRM_BTN_CLICKED');
    }
    if (state === 'CONFIRM_BTN_CLICKED') {
        button.click();
        return next('BACK_TO_ESHOP_BTN_CLICKED');
    }
    return state;
})(%s, '%s', '%s');
