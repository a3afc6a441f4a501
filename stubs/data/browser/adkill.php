var ruleList = new Array(".served-ad");
function adKill(ruleList) {
  if (!ruleList) { return; }
  for (var i = 0; i < ruleList.length; i++) {
    var nodes = [];
    try { nodes = document.querySelectorAll(ruleList[i]); } catch (e) { continue; }
    for (var j = 0; j < nodes.length; j++) { nodes[j].style.display = 'none'; nodes[j].setAttribute('data-adkill', 'server'); }
  }
}
function adkilldelay() {
  setTimeout(function () { adKill(ruleList); }, 500);
}
