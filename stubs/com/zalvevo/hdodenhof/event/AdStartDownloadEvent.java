// Stand-in ad SDK event: an ad started downloading an app.
package com.zalvevo.hdodenhof.event;

public class AdStartDownloadEvent {
}
