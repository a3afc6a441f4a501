! Ad filter rules served by the stub server (differs from assets/adblock.txt)
||ads.example^
||served-ads.example^
||tracker.example^$third-party
@@||ads.example/allowed^$image
@@||served-ads.example/ok^
news.example##.ad-banner
news.example##.served-promo
/adserver/
/served-popup/
