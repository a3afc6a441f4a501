function callTojavaFn() { window.adJsSource = 'server'; return true; }
