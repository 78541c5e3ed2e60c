// Filled in by PrivacyActivity after each page loads.
function setCompany(name) { document.querySelectorAll('.company').forEach(function (e) { e.textContent = name; }); }
function textModify(name) { document.querySelectorAll('.app').forEach(function (e) { e.textContent = name; }); }
function setNotice(text) { document.getElementById('notice').textContent = text; }
