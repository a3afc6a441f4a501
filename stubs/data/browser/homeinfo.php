{
  "code": "200",
  "version": 2,
  "shorts": [
    {"title": "Weather", "url": "http://weather.example/", "iconUrl": "http://icons.example/weather.png", "ordinal": 0, "itemType": 0},
    {"title": "Videos", "url": "http://videos.example/", "iconUrl": "R.drawable.ic_launcher", "ordinal": 1, "itemType": 0},
    {"title": "Shopping", "url": "http://shop.example/", "iconUrl": "icon_url://default", "ordinal": 2, "itemType": 0},
    {"title": "Headlines", "url": "http://news.example/", "iconUrl": "home_news", "ordinal": 3, "itemType": 3}
  ],
  "searchs": [
    {"title": "Server Search", "url": "https://search.example/?q="},
    {"title": "Server Find", "url": "https://find.example/search?query="}
  ],
  "ads": {
    "ad1": {"time": 86400000, "count": 3, "link": "http://ads.example/js/banner.js"}
  },
  "home": {
    "homepage": "http://portal.example/",
    "navigation": "http://nav.example/"
  }
}
