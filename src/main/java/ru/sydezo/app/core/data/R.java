package ru.sydezo.app.core.data;

public final class R {
    
    private R() {}
    
    public static final class string {
        
        private string() {}
        
        public static int internet_placeholder = 2131951984;
        
        public static int server_placeholder = 2131952289;
    }
}
