// Stand-in for the guard SDK's event: a settings screen was shown.
package com.zalvevo.guard.test;

public class SettingEvent {
}
