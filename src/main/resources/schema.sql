-- The tables that CentralDataController reads and writes. Status 2 marks a soft-deleted row.
CREATE DATABASE IF NOT EXISTS central;
USE central;

CREATE TABLE IF NOT EXISTS dp_mp_biller (
    id INT AUTO_INCREMENT PRIMARY KEY,
    biller VARCHAR(64) NOT NULL,
    biller_name VARCHAR(128),
    input_1_label VARCHAR(64), input_1_type VARCHAR(32),
    input_2_label VARCHAR(64), input_2_type VARCHAR(32),
    input_3_label VARCHAR(64), input_3_type VARCHAR(32),
    details TEXT,
    status INT NOT NULL DEFAULT 1,
    module_code VARCHAR(64),
    filter VARCHAR(128),
    icon VARCHAR(255),
    created_at DATETIME NULL, created_by VARCHAR(64),
    updated_at DATETIME NULL, updated_by VARCHAR(64),
    deleted_at DATETIME NULL, deleted_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS dp_pam_biller (
    id INT AUTO_INCREMENT PRIMARY KEY,
    biller VARCHAR(64) NOT NULL,
    biller_name VARCHAR(128),
    distric VARCHAR(128),
    status INT NOT NULL DEFAULT 1,
    created_at DATETIME NULL, created_by VARCHAR(64),
    updated_at DATETIME NULL, updated_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS dp_pre_demon (
    id INT AUTO_INCREMENT PRIMARY KEY,
    denom VARCHAR(32) NOT NULL,
    description VARCHAR(255),
    status INT NOT NULL DEFAULT 1,
    created_at DATETIME NULL, created_by VARCHAR(64),
    updated_at DATETIME NULL, updated_by VARCHAR(64)
);

-- Mitra 0 holds the default price of each product.
CREATE TABLE IF NOT EXISTS ctl_product_price_mitra (
    id INT AUTO_INCREMENT PRIMARY KEY,
    product_id VARCHAR(64) NOT NULL,
    mitra_id INT NOT NULL,
    price BIGINT
);

CREATE TABLE IF NOT EXISTS dp_module (
    id INT AUTO_INCREMENT PRIMARY KEY,
    module_id VARCHAR(64) NOT NULL,
    module_name VARCHAR(128),
    is_need_sign INT NOT NULL DEFAULT 0,
    is_trx_module INT NOT NULL DEFAULT 0,
    status INT NOT NULL DEFAULT 1,
    created_at DATETIME NULL, created_by VARCHAR(64),
    updated_at DATETIME NULL, updated_by VARCHAR(64),
    deleted_at DATETIME NULL, deleted_by VARCHAR(64)
);

-- module_id is the id of the dp_module row.
CREATE TABLE IF NOT EXISTS dp_module_syslist (
    id INT AUTO_INCREMENT PRIMARY KEY,
    module_id INT NOT NULL,
    path VARCHAR(255),
    status INT NOT NULL DEFAULT 1,
    created_at DATETIME NULL, created_by VARCHAR(64),
    updated_at DATETIME NULL, updated_by VARCHAR(64),
    deleted_at DATETIME NULL, deleted_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS dp_vcr_provider (
    id INT AUTO_INCREMENT PRIMARY KEY,
    provider_name VARCHAR(128),
    status INT NOT NULL DEFAULT 1,
    created_at DATETIME NULL, created_by VARCHAR(64),
    updated_at DATETIME NULL, updated_by VARCHAR(64),
    deleted_at DATETIME NULL, deleted_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS dp_vcr_provider_prefix (
    id INT AUTO_INCREMENT PRIMARY KEY,
    provider_id INT NOT NULL,
    prefix VARCHAR(16),
    status INT NOT NULL DEFAULT 1,
    created_at DATETIME NULL, created_by VARCHAR(64),
    updated_at DATETIME NULL, updated_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS dp_vcr_product (
    id INT AUTO_INCREMENT PRIMARY KEY,
    provider_id INT NOT NULL,
    voucher_id VARCHAR(64) NOT NULL,
    voucher_name VARCHAR(128),
    product_type VARCHAR(32),
    base_price BIGINT,
    price BIGINT,
    status INT NOT NULL DEFAULT 1,
    created_at DATETIME NULL, created_by VARCHAR(64),
    updated_at DATETIME NULL, updated_by VARCHAR(64),
    deleted_at DATETIME NULL, deleted_by VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS dp_vcr_price (
    id INT AUTO_INCREMENT PRIMARY KEY,
    voucher_id VARCHAR(64) NOT NULL,
    mitra_id INT NOT NULL,
    price BIGINT
);

-- mitra_id of ap_mitra is the client id; the other ap_mitra tables point at ap_mitra.id.
CREATE TABLE IF NOT EXISTS ap_mitra (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mitra_id VARCHAR(64) NOT NULL,
    status INT NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS ap_mitra_detail (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mitra_id INT NOT NULL,
    mitra_name VARCHAR(128),
    address VARCHAR(255),
    city VARCHAR(64),
    provincy VARCHAR(64),
    country VARCHAR(64),
    contact_person VARCHAR(128),
    phone VARCHAR(32),
    wa_number VARCHAR(32),
    email VARCHAR(128),
    tagline VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS ap_mitra_access (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mitra_id INT NOT NULL,
    mitra_access VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS ap_mitra_cred (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mitra_id INT NOT NULL,
    user_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS ap_mitra_cred_access (
    id INT AUTO_INCREMENT PRIMARY KEY,
    cred_id INT NOT NULL,
    cred_access VARCHAR(255)
);
