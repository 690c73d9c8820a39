/*
 * Holds app-wide string constants: a contact number, a brand name, a root site address, and
 * booking-portal page addresses that each embed the site identifier URL_ as the s query parameter.
 * WebviewFragment picks one of these addresses by menu code and loads it into a WebView.
 */
package com.travel.world_network._config;

public interface setting {
    String NO_HP = "081200000000";
    String URL_ = "travelagent.example";
    String NAME = "Contoh Travel";
    String URL_ROOT = "http://travelagent.example/";
    /**
     * Only the d list differs between these portal addresses; the s value comes from URL_, so
     * changing URL_ updates every address built from it.
     */
    String TIKET_KERETA = "https://booking.agentportal.example/booking/flights/page/formagen.php?s="+URL_+"&d=antarjemput-registeragen-bustravel-hotel-pesawat";
    String UMROH = "https://agentportal.example/umroh/index.php?s="+URL_;
    String TIKET_BUS = "https://booking.agentportal.example/booking/flights/page/formagen.php?s="+URL_+"&d=kereta-antarjemput-registeragen-pesawat-hotel";
    String TIKET_PESAWAT = "https://booking.agentportal.example/booking/flights/page/formagen.php?s="+URL_+"&d=kereta-antarjemput-registeragen-bustravel-hotel";
    String VOUCHER_HOTEL = "https://booking.agentportal.example/booking/flights/page/formagen.php?s="+URL_+"&d=kereta-antarjemput-registeragen-pesawat-bustravel";
    String RENTAL_CAR = "https://booking.agentportal.example/booking/flights/page/formagen.php?s="+URL_+"&d=pesawat-hotel-kereta-registeragen-umroh-bustravel";
    String PAKET_TOUR = "https://tour.agentportal.example/?s=tour.agentportal.example?s="+URL_;
    String JUAL_PULSA = "https://transaksi.agentportal.example/pulsa/?s="+URL_;
    /**
     * NAME is spliced in twice, so changing the brand name also changes this about-us text.
     */
    String TENTANG_KAMI = "Kini Buka Usaha Tour&Travel semudah Membuka Laptop Anda bersama "+NAME+". Siapa pun,dimanapun Anda bisa dengan mudah menjalankan usaha ini dengan system reservasi online, bisa cek jadwal, cek harga, melihat jumlah seat yang tersedia, booking,Issued tiket secara online dan realtime 24 jam serta cetak tiket pesawat langsung di tempat Anda. Buat pakai sendiri / buat Usaha PASTI UNTUNG Harga “"+NAME+ "” di jamin lebih murah dari website Airlinenya*  SILAKAN BUKTIKAN";
    String PPOB = "https://transaksi.agentportal.example/ppob/?s="+URL_;
    /**
     * KONTAK and USAHA both equal URL_ROOT, so menu codes 10, 11 and 12 all open the same page.
     */
    String KONTAK = URL_ROOT;
    String USAHA = URL_ROOT;

}
