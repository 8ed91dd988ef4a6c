# Writes aapt2's stable-ids list from R.java, pinning each resource to the id that R gives it.
/^package / { sub(";", "", $2); pkg = $2 }
/final class/ { type = $5 }
/final int/ { sub(";", "", $7); printf "%s:%s/%s = 0x%08x\n", pkg, type, $5, $7 }
