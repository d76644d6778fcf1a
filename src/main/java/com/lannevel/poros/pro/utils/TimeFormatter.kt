/*
 * Turns a count of seconds into an HH:MM:SS string, padding each field to two digits by hand
 * through nested branches.
 */
package com.lannevel.poros.pro.utils

object TimeFormatter {

    /**
     * Below one hour, the hour field is fixed at 00. For example, 754 gives min 12 and second 34,
     * so "00:12:34", and 7 gives "00:00:07".
     */
    fun formatDuration(duration: Long): String {
        return when {
            duration < 10 -> {
                "00:00:0$duration"
            }

            duration < 60 -> {
                "00:00:$duration"
            }

            duration < 60 * 60 -> {
                val second = (duration % 60).toInt()
                val min = (duration / 60).toInt()
                when {
                    min < 10 -> {
                        when {
                            second < 10 -> "00:0$min:0$second"
                            else -> "00:0$min:$second"
                        }
                    }

                    else -> {
                        when {
                            second < 10 -> "00:$min:0$second"
                            else -> "00:$min:$second"
                        }
                    }
                }
            }

            else -> {
                // From one hour up, the fields are split by integer division. For example, 3725
                // gives hour 1, min 2 and second 5, so "01:02:05". Hours are padded only below 10,
                // so 360000 seconds gives "100:00:00".
                val hour = duration / 3600
                val min = (duration - hour * 3600) / 60
                val second = duration - hour * 3600 - min * 60
                when {
                    hour < 10 -> {
                        when {
                            min < 10 -> {
                                when {
                                    second < 10 -> "0$hour:0$min:0$second"
                                    else -> "0$hour:0$min:$second"
                                }
                            }

                            else -> {
                                when {
                                    second < 10 -> "0$hour:$min:0$second"
                                    else -> "0$hour:$min:$second"
                                }
                            }
                        }
                    }

                    else -> when {
                        min < 10 -> {
                            when {
                                second < 10 -> "$hour:0$min:0$second"
                                else -> "$hour:0$min:$second"
                            }
                        }

                        else -> {
                            when {
                                second < 10 -> "$hour:$min:0$second"
                                else -> "$hour:$min:$second"
                            }
                        }
                    }
                }
            }
        }
    }
}
