# panorama device list (placeholder)
